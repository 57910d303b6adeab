// Stand-in for androidx.compose.runtime.MonotonicFrameClock under the short name the Recomposer's
// block takes it by: the same clock as MonotonicFrameClock.
package c0

typealias g_2 = MonotonicFrameClock
