// Stand-in for androidx.compose.ui's materializeModifier under the app's name (the same as w5.k_2.B): the modifier as is.
package app.modifier

fun materializeModifier(composer: Any?, modifier: Modifier): Modifier = modifier
