// Stand-in: app.util.StringTag is androidx.compose.ui.text.StringAnnotation, the same class as w1.m_2.
package app.util

typealias StringTag = w1.m_2
