// Stand-in: app.layout.Placeable is androidx.compose.ui.layout.Placeable, the same class as k1.m0_2.
package app.layout

typealias Placeable = k1.m0_2
