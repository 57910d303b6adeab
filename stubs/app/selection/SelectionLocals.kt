// Stand-in for foundation's LocalSelectionRegistrar under the app's name: no selection container here, so none.
package app.selection

object SelectionLocals {
    @JvmField
    val registrar: app.platform.UiLocal<Any?> = app.platform.UiLocal { null }
}
