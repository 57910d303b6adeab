/*
 * Coroutine context element registered under CoroutineExceptionHandler.Key; its handling method o
 * has an empty body, so any throwable and context passed to it are ignored.
 */
package app.dispatch;

import kotlinx.coroutines.CoroutineExceptionHandler;
import app.coroutines.ExceptionHandler;

import l4.ContextElement;
import l4.ExecContext;

public final class ExceptionHandlerElement extends ContextElement implements ExceptionHandler {
    private volatile Object _preHandler;

    public ExceptionHandlerElement() {
        super(CoroutineExceptionHandler.Key);
        this._preHandler = this;
    }

    @Override
    public final void o(Throwable th, ExecContext execContext) {
    }
}
