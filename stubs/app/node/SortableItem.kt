// Stand-in for androidx.compose.ui.node.LayoutNode under the app's name: its layout delegate's dirty flags.
package app.node

class SortableItem {
    class PassDelegate {
        @JvmField
        var childrenDirty: Boolean = false
    }

    class LayoutDelegate {
        @JvmField
        val measurePassDelegate = PassDelegate()

        @JvmField
        var lookaheadPassDelegate: PassDelegate? = null
    }

    @JvmField
    val layoutDelegate = LayoutDelegate()
}
