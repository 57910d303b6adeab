// Stand-ins for androidx.compose.ui.unit's Constraints(...) and Rect.roundToIntRect() under the app's names.
package app.unit

fun constraintsOf(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long = h2.a_2.a(0L, maxWidth, maxHeight)

fun roundToIntRect(rect: w0.e_2): android.graphics.Rect =
    android.graphics.Rect(Math.round(rect.a), Math.round(rect.b_3), Math.round(rect.c), Math.round(rect.d))
