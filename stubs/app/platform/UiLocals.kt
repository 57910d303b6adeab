// Stand-in for androidx.compose.ui.platform's LocalFontFamilyResolver under the app's name.
package app.platform

object UiLocals {
    @JvmField
    val fontFamilyResolver: UiLocal<z1.k_2> = UiLocal { z1.k_2(null, z1.a_2(0)) }
}
