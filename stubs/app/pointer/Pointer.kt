// Stand-ins for androidx.compose.ui.input.pointer under the app's names: the await scope (PointerScope), event pass,
// pointer id (PointerKey), event and change. No pointer event arrives here.
package app.pointer

enum class PointerPass { Initial, Main, Final }

data class PointerKey(val value: Long)

class PointerChange(val id: PointerKey, val position: Long, val pressed: Boolean)

class PointerEvent(val changes: List<PointerChange>)

interface PointerScope {
    suspend fun awaitEvent(pass: PointerPass): PointerEvent
}
