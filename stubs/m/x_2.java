// Stand-in for InfiniteTransition.TransitionAnimationState: its value (f) stays at the initial value, as no frame ever runs.
package m;

public final class x_2 {
    public final Value f;

    public x_2(Object initialValue) {
        this.f = new Value(initialValue);
    }

    /** The state read through f.getValue(). */
    public static final class Value {
        private final Object value;

        public Value(Object value) {
            this.value = value;
        }

        public Object getValue() {
            return value;
        }
    }
}
