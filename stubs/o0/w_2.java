// Stand-in for androidx.compose.runtime.snapshots.StateObjectImpl: g(flag) records a read kind; the
// single-value states here keep no read flags.
package o0;

public class w_2 implements snapshots.StateObject {
    public final void g(int flag) {
    }
}
