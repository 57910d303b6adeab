// Stand-in (under the odd name the code gives it) for the OnBackPressedDispatcher lambdas that
// receive a predictive back event: kind 0 (started) picks the callback anew, kind 1 (progressed)
// has nothing to drive here.
package app.backhandler;

public final class WindowInsetsImplBase implements u4.c_2 {
    public final BackCallbackDispatcher dispatcher;
    public final int kind;

    public WindowInsetsImplBase(BackCallbackDispatcher dispatcher, int kind) {
        this.dispatcher = dispatcher;
        this.kind = kind;
    }

    @Override
    public Object f(Object backEvent) {
        if (kind == 0) {
            dispatcher.resetActive();
        }
        return h4.m_2.a;
    }
}
