// Stand-in: app.layout.Measurable is androidx.compose.ui.layout.Measurable, the same type as k1.c0_2.
package app.layout

typealias Measurable = k1.c0_2
