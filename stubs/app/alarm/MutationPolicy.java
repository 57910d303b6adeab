// Stand-in for androidx.compose.runtime.SnapshotMutationPolicy (type only).
package app.alarm;

public interface MutationPolicy {
}
