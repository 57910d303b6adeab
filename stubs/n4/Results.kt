// Helper of the kotlin.coroutines stand-ins: a Result as the Java callers read it (the value, or an
// h4.Failure for a failure).
package n4

internal object Results {
    fun raw(result: Result<Any?>): Any? =
        result.exceptionOrNull()?.let { h4.Failure(it) } ?: result.getOrNull()
}
