// Stand-in for androidx.compose.ui's view host (AbstractComposeView) under the app's name: disposing drops its composition.
package app.view

class ViewHost(@JvmField var composition: c0.v_2?) {
    fun disposeView() {
        composition?.dispose()
        composition = null
    }
}
