// Stand-in: app.font.FontResolver is androidx.compose.ui.text.font.FontFamily.Resolver, the same class as z1.k_2.
package app.font

typealias FontResolver = z1.k_2
