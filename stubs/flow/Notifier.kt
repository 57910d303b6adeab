// Stand-in: the name the alarm code gives kotlinx.coroutines.flow.MutableStateFlow (value,
// compareAndSet); i5.c0_2 is one.
package flow

interface Notifier {
    val value: Any?

    fun compareAndSet(expect: Any?, update: Any?): Boolean
}
