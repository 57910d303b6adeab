/*
 * Adapts a SwitchHandler to u4.c_2: the kind and target go to the handler unchanged, and f returns
 * whatever its invoke gives.
 */
package app.alarm;

/**
 * SwitchHandler's bodies in the shape the callers use them (a u4.c_2 made from a kind and its
 * target): kind 3 draws the avatar with the given parameters.
 */
public final class SwitchHandlerFunction implements u4.c_2 {
    public final SwitchHandler body;

    public SwitchHandlerFunction(int kind, Object target) {
        this.body = new SwitchHandler(kind, target);
    }

    @Override
    public final Object f(Object value) {
        return this.body.invoke(value);
    }
}
