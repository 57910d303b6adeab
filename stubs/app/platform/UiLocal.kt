// Stand-in for an androidx.compose.ui composition local read through current. Nothing provides these here,
// so current is always the default.
package app.platform

class UiLocal<T>(private val defaultValue: () -> T) {
    val current: T
        get() = defaultValue()
}
