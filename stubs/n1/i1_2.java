// Stand-in for androidx.compose.ui.platform.GlobalSnapshotManager: its "apply scheduled" flag (b).
package n1;

public final class i1_2 {
    public static final java.util.concurrent.atomic.AtomicBoolean b = new java.util.concurrent.atomic.AtomicBoolean(false);

    private i1_2() {
    }
}
