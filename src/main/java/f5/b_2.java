/*
 * Shared j1_2 singleton whose toString gives "Active".
 */
package f5;

public final class b_2 implements j1_2 {
    public static final b_2 a = new b_2();

    @Override
    public final String toString() {
        return "Active";
    }
}
