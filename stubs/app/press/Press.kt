// Stand-ins under the app's names: Press is androidx.compose.foundation.interaction.PressInteraction.Press (the same
// class as q.h_2), PressRelease is PressInteraction.Release (q.f_2), PressChannel is MutableInteractionSource (q.g_2).
package app.press

typealias Press = q.h_2

typealias PressRelease = q.f_2

typealias PressChannel = q.g_2
