// Stand-in: app.modifier.Modifier is androidx.compose.ui.Modifier, the same type as q0.m_2.
package app.modifier

typealias Modifier = q0.m_2
