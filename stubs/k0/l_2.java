// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt: c is
// rememberComposableLambda (the lambda is remembered in the composer; a newer block replaces the
// one it holds).
package k0;

public final class l_2 {
    private l_2() {
    }

    public static final g_2 c(int key, Object block, c0.v_2 composer) {
        Object held = composer.L();
        if (held == c0.p_2.a) {
            held = new g_2(key, true, block);
            composer.g0(held);
        }
        g_2 lambda = (g_2) held;
        // Swaps the block without invalidating readers, where Compose's update invalidates them
        // when the block changes.
        lambda.c = block;
        return lambda;
    }
}
