// Stand-in for the thread-local holder of androidx.compose.ui.text.android (a per-thread scratch Rect).
package x1;

public final class i_2 {
    public static final ThreadLocal<android.graphics.Rect> a = ThreadLocal.withInitial(android.graphics.Rect::new);

    private i_2() {
    }
}
