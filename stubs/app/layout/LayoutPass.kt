// Stand-in for androidx.compose.ui's OnPositionedDispatcher pass under the app's name: no node is positioned here.
package app.layout

class LayoutPass {
    @JvmField
    var pendingDispatch: Any? = null

    /** dispatchOnPositioned: no node is positioned, so no callback runs */
    fun dispatchOnPositioned() {
    }
}
