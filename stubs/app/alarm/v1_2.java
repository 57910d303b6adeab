// Stand-in for androidx.compose.runtime.SnapshotMutableState under the app's name (c0.v1_2 is the
// one implementation).
package app.alarm;

public interface v1_2 extends i1_2, BooleanState {
}
