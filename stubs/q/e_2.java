// Stand-in for androidx.compose.foundation.interaction.DragInteraction/FocusInteraction: a plain interaction value.
package q;

public class e_2 implements d_2 {
}
