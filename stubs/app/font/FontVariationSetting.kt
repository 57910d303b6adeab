// Stand-in for androidx.compose.ui.text.font.FontVariation.Setting: an axis name and its value.
package app.font

data class FontVariationSetting(val axisName: String, val value: Float)
