// Stand-in for androidx.compose.foundation.interaction.PressInteraction.Press: a plain interaction value.
package q;

public class h_2 implements d_2 {
}
