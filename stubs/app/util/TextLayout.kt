// Stand-in: app.util.TextLayout is androidx.compose.ui.text.TextLayoutResult, the same class as w1.h0_2.
package app.util

typealias TextLayout = w1.h0_2
