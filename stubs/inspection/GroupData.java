// Stand-in for androidx.compose.runtime.tooling.CompositionGroup (type only).
package inspection;

public interface GroupData {
}
