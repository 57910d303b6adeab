// Stand-in for androidx.compose.runtime.DerivedState (a derivedStateOf state; type only).
package app.alarm;

public interface DerivedState {
}
