// Stand-in for androidx.lifecycle.compose.LocalLifecycleOwnerKt: a is LocalLifecycleOwner, the same
// local as compose.LocalLifecycleOwner.localLifecycleOwner.
package y2;

public final class b_2 {
    public static final app.alarm.ProvidableCompositionLocal a = compose.LocalLifecycleOwner.localLifecycleOwner;

    private b_2() {
    }
}
