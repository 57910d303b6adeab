// Stand-in for a Compose lazy default value under the app's name: resolve() runs its block each time.
package app.state

class CalendarEmpty(private val block: () -> Any?) {
    fun resolve(): Any? = block()
}
