// Stand-in for androidx.compose.ui.text's intersect of two ranges under the app's name (the same as w1.h_2.b).
package app.util

fun rangesIntersect(lStart: Int, lEnd: Int, rStart: Int, rEnd: Int): Boolean = w1.h_2.b(lStart, lEnd, rStart, rEnd)
