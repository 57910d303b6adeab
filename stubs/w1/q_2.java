// Stand-in for androidx.compose.ui.text.AnnotatedString.Range (its start b_3 and end c).
package w1;

public class q_2 {
    public final int b_3;
    public final int c;

    public q_2(int start, int end) {
        this.b_3 = start;
        this.c = end;
    }
}
