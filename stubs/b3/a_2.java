// Stand-in for androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner (a is the local; none
// is provided by default).
package b3;

public final class a_2 {
    public static final app.alarm.k0_2 a = new app.alarm.k0_2(new a0.a_2(0));

    private a_2() {
    }
}
