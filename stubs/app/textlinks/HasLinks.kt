// Stand-in for foundation text's AnnotatedString.hasLinks(): true when an annotation holds a LinkAnnotation.
package app.textlinks

fun hasLinks(text: w1.g_2): Boolean = text.d?.any { (it as? w1.e_2)?.a is w1.b_2 } ?: false
