// Stand-in for androidx.compose.runtime.SnapshotMutableStateImpl (mutableStateOf): holds a value;
// setting a different one (by equals) records it in the global snapshot (o0.n_2) and asks every
// live composer to compose again.
package c0;

import java.util.Objects;

public class SnapshotMutableStateImpl<T> implements app.alarm.v1_2 {
    private volatile Object value;

    public SnapshotMutableStateImpl(T value) {
        this.value = value;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T getValue() {
        return (T) value;
    }

    @Override
    public final void setValue(Object value) {
        if (!Objects.equals(this.value, value)) {
            // Seen at once everywhere; Compose hides writes in a mutable snapshot until it
            // applies.
            this.value = value;
            o0.n_2.modified(this);
            v_2.invalidateAll();
        }
    }

    /** Sets the value without asking for a new composition (rememberUpdatedState's write: only effects and callbacks read it). */
    final void setQuietly(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
