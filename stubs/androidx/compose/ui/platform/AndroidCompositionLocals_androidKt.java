// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt: LocalContext (b) and LocalView (e).
// The host provides them on the composer; read without that, they fail as the real ones do.
package androidx.compose.ui.platform;

import app.alarm.o3_2;

public final class AndroidCompositionLocals_androidKt {
    public static final o3_2 b = new o3_2(() -> {
        throw new IllegalStateException("CompositionLocal LocalContext not present");
    });
    public static final o3_2 e = new o3_2(() -> {
        throw new IllegalStateException("CompositionLocal LocalView not present");
    });

    private AndroidCompositionLocals_androidKt() {
    }
}
