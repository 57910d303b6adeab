// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under the app's name: the same factory and setters as m1.e_2.
package app.node

object NodeOps {
    @JvmField val Constructor = m1.e_2.b
    @JvmField val SetModifier = m1.e_2.c
    @JvmField val SetLocals = m1.e_2.d
    @JvmField val SetMeasurePolicy = m1.e_2.e
    @JvmField val SetHash = m1.e_2.f
    @JvmField val Init = m1.e_2.g
}
