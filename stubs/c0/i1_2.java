// Stand-in for androidx.compose.runtime.MutableState (short name).
package c0;

public interface i1_2 {
    Object getValue();

    void setValue(Object value);
}
