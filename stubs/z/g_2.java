// Stand-in for androidx.compose.foundation.text's TextSubstitutionValue: original (a), substitution (b_3), showing it (c).
package z;

public class g_2 {
    public final w1.g_2 a;
    public final w1.g_2 b_3;
    public final boolean c;

    public g_2(w1.g_2 original, w1.g_2 substitution, boolean isShowingSubstitution) {
        this.a = original;
        this.b_3 = substitution;
        this.c = isShowingSubstitution;
    }
}
