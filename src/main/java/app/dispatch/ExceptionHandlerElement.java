package app.dispatch;

import app.coroutines.AppDispatchers;
import app.coroutines.ExceptionHandler;

import l4.ContextElement;
import l4.ExecContext;

public final class ExceptionHandlerElement extends ContextElement implements ExceptionHandler {
    private volatile Object _preHandler;

    public ExceptionHandlerElement() {
        super(AppDispatchers.d);
        this._preHandler = this;
    }

    @Override
    public final void o(Throwable th, ExecContext execContext) {
    }
}
