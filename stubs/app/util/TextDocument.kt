// Stand-in: app.util.TextDocument is androidx.compose.ui.text.AnnotatedString, the same class as w1.g_2.
package app.util

typealias TextDocument = w1.g_2
