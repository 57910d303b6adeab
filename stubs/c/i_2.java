// Stand-in for androidx.activity.OnBackPressedCallback as BackHandler makes it: a is whether it is
// enabled, d the state holding the latest onBack action (handleOnBackPressed runs it).
package c;

public final class i_2 {
    /** LocalOnBackPressedDispatcherOwner: the dispatcher (app.backhandler.BackCallbackDispatcher) the host provides. */
    public static final app.alarm.k0_2 LOCAL_DISPATCHER = new app.alarm.k0_2(new a0.a_2(1));

    /**
     * Assigning a notifies no dispatcher, unlike OnBackPressedCallback.isEnabled.
     */
    public boolean a;
    public final app.alarm.n3_2 d;

    public i_2(boolean enabled, app.alarm.n3_2 onBack) {
        this.a = enabled;
        this.d = onBack;
    }
}
