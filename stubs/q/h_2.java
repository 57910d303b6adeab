// Stand-in for androidx.compose.foundation.interaction.PressInteraction.Press: where it was pressed (packed offset).
package q;

public class h_2 implements d_2 {
    public final long a;

    public h_2(long pressPosition) {
        this.a = pressPosition;
    }
}
