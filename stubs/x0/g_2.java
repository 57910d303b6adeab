// Stand-in for androidx.compose.ui.graphics AndroidPath_androidKt (Path()).
package x0;

public final class g_2 {
    private g_2() {
    }

    public static f_2 a() {
        return new f_2(new android.graphics.Path());
    }
}
