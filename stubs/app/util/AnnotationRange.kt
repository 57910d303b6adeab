// Stand-in: app.util.AnnotationRange is AnnotatedString.Range, the same class as w1.e_2.
package app.util

typealias AnnotationRange = w1.e_2
