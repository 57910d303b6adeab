// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl: a composable lambda kept
// under a key. Calling it opens a restart group with that key on the composer it is given and runs
// the wrapped lambda (of the same arity; a u4 stand-in or a real kotlin Function) inside.
package k0;

public final class g_2 implements u4.e_2, u4.f_2, u4.g_2, h4.c_2 {
    public final int a;
    public final boolean b;
    public Object c;

    public g_2(int key, boolean tracked, Object block) {
        this.a = key;
        this.b = tracked;
        this.c = block;
    }

    /** Content(composer, changed) */
    @Override
    public final Object d(Object composer, Object changed) {
        c0.v_2 c = (c0.v_2) composer;
        c.X(a);
        // changed reaches the block as given and b is never read, where Compose adds its own
        // change bits and tracks reads when tracked.
        Object result = ((u4.e_2) block()).d(composer, changed);
        end(c);
        return result;
    }

    /** Content(p1, composer, changed) */
    @Override
    public final Object c(Object p1, Object composer, Object changed) {
        c0.v_2 c = (c0.v_2) composer;
        c.X(a);
        Object result = ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) block()).invoke(p1, composer, changed);
        end(c);
        return result;
    }

    /** Content(p1, p2, composer, changed) */
    @Override
    public final Object i(Object p1, Object p2, Object composer, Object changed) {
        c0.v_2 c = (c0.v_2) composer;
        c.X(a);
        Object result = ((kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) block()).invoke(p1, p2, composer, changed);
        end(c);
        return result;
    }

    private Object block() {
        return c;
    }

    private static void end(c0.v_2 composer) {
        composer.r();
    }
}
