// Stand-in for androidx.compose.ui.text.TextStyle under the app's name: holds its span style; nothing is styled.
package app.util

class TextStyle(@JvmField val spanStyle: w1.d0_2?)
