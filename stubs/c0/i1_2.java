// Stand-in for androidx.compose.runtime.MutableState (obfuscated name).
package c0;

public interface i1_2 {
    Object getValue();

    void setValue(Object value);
}
