/*
 * Pairs an h_2 context with AutoCloseable, so it can be used in try-with-resources: i() hands the
 * context out, and close() looks up the element stored under s_2.e and calls c(null) on it.
 */
package app.scope;

import app.coroutines.s_2;
import app.coroutines.v_2;
import app.coroutines.w0_2;

import kotlin.jvm.internal.Intrinsics;

import l4.h_2;

public final class CloseableScope implements AutoCloseable, v_2 {
    public final h_2 context;

    @Override // java.lang.AutoCloseable
    public void close()
      {
        // Cancels the job of this scope's context, if it has one.
        w0_2 localJob = (w0_2) this.context.m(s_2.e);
        // When the context has no element under s_2.e, close does nothing.
        if (localJob != null) {
            localJob.c(null);
        }
    }

    @Override
    public h_2 i() {
        return this.context;
    }

    public CloseableScope(h_2 coroutineContext) {
        // A null context throws NullPointerException here, so i() and close() never work on null.
        Intrinsics.checkNotNullParameter(coroutineContext, "coroutineContext");
        this.context = coroutineContext;
    }
}
