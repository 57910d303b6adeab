// Stand-in for the graphics-layer modifier foundation text puts ahead of its element (holds nothing).
package app.modifier

object TextLayerModifier {
    @JvmField
    val Instance: Modifier = object : q0.m_2 {}
}
