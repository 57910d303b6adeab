// Stand-in for androidx.compose.runtime.MutableFloatState (mutableFloatStateOf): h reads, i writes.
package c0;

public class r1_2 implements app.alarm.i1_2 {
    private volatile float value;

    public r1_2(float value) {
        this.value = value;
    }

    public final float h() {
        return value;
    }

    public final void i(float value) {
        if (Float.compare(this.value, value) != 0) {
            // Seen at once everywhere; Compose hides mutable-snapshot writes until apply.
            this.value = value;
            o0.n_2.modified(this);
            v_2.invalidateAll();
        }
    }

    @Override
    public final Object getValue() {
        return Float.valueOf(value);
    }

    @Override
    public final void setValue(Object value) {
        i(((Number) value).floatValue());
    }
}
