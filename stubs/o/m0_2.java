// Stand-in for androidx.compose.foundation.MutatePriority.
package o;

public enum m0_2 {
    Default,
    UserInput,
    PreventUserInput
}
