// Stand-in for androidx.compose.runtime.CompositionLocalAccessorScope (the scope a computed local's
// value is read in; type only).
package app.alarm;

public interface LocalScope {
}
