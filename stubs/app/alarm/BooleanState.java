// Stand-in: app.alarm.ActionTask's name for androidx.compose.runtime.MutableState (the states
// c0.y_2.q makes are of it too).
package app.alarm;

public interface BooleanState extends i1_2 {
}
