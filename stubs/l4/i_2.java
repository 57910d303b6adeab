// Stands for kotlin.coroutines.EmptyCoroutineContext (d = INSTANCE).
package l4;

public final class i_2 extends RealContext {
    public static final i_2 d = new i_2();

    private i_2() {
        super(kotlin.coroutines.EmptyCoroutineContext.INSTANCE);
    }
}
