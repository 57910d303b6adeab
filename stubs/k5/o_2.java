// Stands for kotlinx.coroutines.internal.MainDispatcherLoader (a = the main dispatcher).
package k5;

public final class o_2 {
    public static final g5.d_2 a = new g5.d_2();

    private o_2() {
    }
}
