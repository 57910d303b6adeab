// Stand-in for androidx.compose.runtime's retained-values store under the app's name: entered and installed flags.
package app.values

class ManagedValuesStore {
    @JvmField
    var entered: Boolean = false

    @JvmField
    var installed: Boolean = false

    fun enter() {
        entered = true
    }
}
