// Stand-in for androidx.compose.runtime.snapshots.Snapshot. The states here keep one value each
// (no snapshot isolation), so a snapshot only records which states were modified since the last
// advance (h).
package o0;

public class l_2 {
    public final j.g0_2 h = new j.g0_2();
}
