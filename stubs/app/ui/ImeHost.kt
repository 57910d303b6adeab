// Stand-in for the text-input host of androidx.compose.ui.platform under the app's name: the view it serves.
package app.ui

class ImeHost(@JvmField val view: android.view.View)
