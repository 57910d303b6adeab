/*
 * Wraps a BriefingSuspendLambda: the constructors keep two or three captured values plus the kind
 * and drop the continuation, and d hands the scope and continuation to the body's Function2
 * invoke, returning its result unchanged.
 */
package app.alarm;

/**
 * The suspend blocks of BriefingSuspendLambda in the shape the callers make them (captured values,
 * the continuation, then the kind) and run them (as a u4.e_2 taking the scope and continuation):
 * kind 1 produces a state, 2 drives the avatar's frame loop, 3 collects the view model's events,
 * 5 handles rotary events.
 */
public final class BriefingSuspendBlock implements u4.e_2 {
    public final BriefingSuspendLambda body;

    public BriefingSuspendBlock(Object first, Object second, l4.c_2 continuation, int kind) {
        this.body = new BriefingSuspendLambda(first, second, kind);
    }

    public BriefingSuspendBlock(Object first, Object second, Object third, l4.c_2 continuation, int kind) {
        this.body = new BriefingSuspendLambda(first, second, third, kind);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object d(Object scope, Object continuation) {
        // The body must implement Function2, or this cast throws ClassCastException.
        return ((kotlin.jvm.functions.Function2<Object, Object, Object>) (Object) this.body).invoke(scope, continuation);
    }
}
