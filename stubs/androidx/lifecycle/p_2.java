// Stand-in for androidx.lifecycle.Lifecycle.State under its short name (ordered as the real one).
package androidx.lifecycle;

public enum p_2 {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED;

    public final boolean a(p_2 state) {
        return compareTo(state) >= 0;
    }
}
