// Stand-in for androidx.compose.foundation.interaction.PressInteraction.Cancel: the press it cancels.
package app.press

class PressCancel(@JvmField val press: q.h_2) : q.d_2
