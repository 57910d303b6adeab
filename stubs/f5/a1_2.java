// Stands for kotlinx.coroutines.JobNode: extends the real one (k = onCancelling, l = invoke).
package f5;

public abstract class a1_2 extends kotlinx.coroutines.JobNode {
    public abstract boolean k();

    public abstract void l(Throwable cause);

    @Override
    public final boolean getOnCancelling() {
        return k();
    }

    @Override
    public final void invoke(Throwable cause) {
        l(cause);
    }
}
