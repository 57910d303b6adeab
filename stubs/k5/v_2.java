// Stands for kotlinx.coroutines.internal.SystemPropsKt (a = AVAILABLE_PROCESSORS).
package k5;

public final class v_2 {
    public static final int a = Runtime.getRuntime().availableProcessors();

    private v_2() {
    }
}
