// Stand-in for foundation's internal requirePrecondition failure (throwIllegalArgumentException).
package app.foundation

fun requirementFailed(message: String): Nothing = throw IllegalArgumentException(message)
