// Stand-in for androidx.compose.ui.input.pointer SuspendingPointerInputFilterKt (its shared key).
package g1;

public final class c0_2 {
    public static final l_2 a = new l_2();

    private c0_2() {
    }
}
