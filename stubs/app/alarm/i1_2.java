// Stand-in: the app's name for androidx.compose.runtime.MutableState; the same type as c0.i1_2
// and MutableState (and BooleanState, the alarm code's name).
package app.alarm;

public interface i1_2 extends c0.i1_2, MutableState, BooleanState {
}
