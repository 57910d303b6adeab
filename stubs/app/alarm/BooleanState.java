// Stand-in: the name the alarm code gives androidx.compose.runtime.MutableState (every
// app.alarm.i1_2 is one).
package app.alarm;

public interface BooleanState {
    Object getValue();

    void setValue(Object value);
}
