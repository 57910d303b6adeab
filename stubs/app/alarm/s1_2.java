// Stand-in for androidx.compose.runtime.MutableIntState (mutableIntStateOf): h reads, i writes.
package app.alarm;

public final class s1_2 implements i1_2 {
    /**
     * Holds one shared value, unlike Compose's int state, which keeps a value per snapshot.
     */
    private volatile int value;

    public s1_2(int value) {
        this.value = value;
    }

    public final int h() {
        return value;
    }

    public final void i(int value) {
        if (this.value != value) {
            this.value = value;
            o0.n_2.modified(this);
            c0.v_2.invalidateAll();
        }
    }

    @Override
    public final Object getValue() {
        return Integer.valueOf(value);
    }

    @Override
    public final void setValue(Object value) {
        i(((Number) value).intValue());
    }
}
