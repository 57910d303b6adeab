// Stand-in for the OnBackPressedDispatcher lambdas that end a back gesture: kinds 0 and 2 (invoked)
// dispatch the back press, kind 1 (cancelled) drops the picked callback.
package app.backhandler;

public final class BackInvokeForwarder implements u4.a_2 {
    public final BackCallbackDispatcher dispatcher;
    public final int kind;

    public BackInvokeForwarder(BackCallbackDispatcher dispatcher, int kind) {
        this.dispatcher = dispatcher;
        this.kind = kind;
    }

    public void onBackInvoked() {
        if (kind == 1) {
            dispatcher.backPressedCallback = null;
        } else {
            dispatcher.handleBack();
        }
    }

    @Override
    public Object a() {
        onBackInvoked();
        return h4.m_2.a;
    }
}
