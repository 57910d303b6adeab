// Stand-in for androidx.compose.runtime.SnapshotMutableState under the app's name (c0.SnapshotMutableStateImpl is the
// one implementation).
package app.alarm;

public interface v1_2 extends i1_2, BooleanState {
}
