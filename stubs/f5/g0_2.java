// Stands for kotlinx.coroutines.Dispatchers (a = Default, handed on to the real one).
package f5;

public final class g0_2 {
    public static final m5.e_2 a = new m5.e_2(kotlinx.coroutines.Dispatchers.getDefault());

    private g0_2() {
    }
}
