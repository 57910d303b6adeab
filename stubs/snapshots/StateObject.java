// Stand-in for androidx.compose.runtime.snapshots.StateObject (type only; o0.w_2 is one).
package snapshots;

public interface StateObject {
}
