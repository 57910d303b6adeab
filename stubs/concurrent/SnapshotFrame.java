// Stand-in for androidx.compose.runtime.internal.IntRef as derived-state calculations use it (the
// current calculation nesting level; id = element).
package concurrent;

public final class SnapshotFrame {
    public int id;
}
