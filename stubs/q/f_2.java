// Stand-in for androidx.compose.foundation.interaction.PressInteraction.Release: a plain interaction value.
package q;

public class f_2 implements d_2 {
}
