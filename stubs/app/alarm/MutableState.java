// Stand-in for androidx.compose.runtime.MutableState under its readable name.
package app.alarm;

public interface MutableState extends n3_2 {
    void setValue(Object value);
}
