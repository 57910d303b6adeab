// Stands for kotlin.Pair under its readable name (same class as h4.g_2).
package h4;

public class Pair extends g_2 {
    public Pair(Object first, Object second) {
        super(first, second);
    }
}
