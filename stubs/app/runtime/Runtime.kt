// Stand-ins for the Compose runtime's Kotlin API under the app's names (Composable, currentComposer,
// remember, mutableStateOf, Updater.set / init): the plain composer c0.v_2 underneath, so
// remembered values and states are the ones the Java callers see.
package app.runtime

/** androidx.compose.runtime.Composable: a marker, no compiler plugin runs here. */
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.PROPERTY_GETTER)
annotation class Composable

/** The composer composing on this thread. */
val currentComposer: c0.v_2
    get() = c0.v_2.currentComposer() ?: throw IllegalStateException("Not in a composition")

@PublishedApi
@Suppress("UNCHECKED_CAST")
internal inline fun <T> c0.v_2.cache(invalid: Boolean, calculation: () -> T): T {
    var value = L()
    if (invalid || value === c0.p_2.a) {
        value = calculation()
        g0(value)
    }
    return value as T
}

inline fun <T> remember(calculation: () -> T): T = currentComposer.cache(false, calculation)

inline fun <T> remember(key1: Any?, calculation: () -> T): T {
    val composer = currentComposer
    return composer.cache(composer.f(key1), calculation)
}

inline fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T {
    val composer = currentComposer
    return composer.cache(composer.f(key1) or composer.f(key2), calculation)
}

/** mutableStateOf: the same state class as c0.y_2.q, typed for Kotlin readers. */
fun <T> mutableStateOf(value: T): c0.SnapshotMutableStateImpl<T> = c0.SnapshotMutableStateImpl(value)

/** Updater.set: there is no node here. */
fun setNodeProperty(composer: c0.v_2, value: Any?, setter: Any?) = c0.y_2.v(composer, value, setter)

/** Updater.set of the composite key hash: no node. */
fun setNodeHash(composer: c0.v_2, hash: Int, setter: Any?) = c0.y_2.o(composer, hash, setter)

/** Updater.init: no node. */
fun initNode(composer: c0.v_2, block: Any?) = c0.y_2.s(composer, block)
