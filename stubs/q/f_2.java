// Stand-in for androidx.compose.foundation.interaction.PressInteraction.Release: the press it releases.
package q;

public class f_2 implements d_2 {
    public final h_2 a;

    public f_2(h_2 press) {
        this.a = press;
    }
}
