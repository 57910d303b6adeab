// Stand-in for kotlinx.collections.immutable's PersistentOrderedSet as its callers build it: the
// first and last elements and a persistent map from each element to its links.
package app.immutable.ordered

/** An element's neighbours (ChainEnd past either end). */
class OrderedLinks(@JvmField val previous: Any?, @JvmField val next: Any?)

/** A persistent map: put and remove return a new map and leave this one as it was. */
class LinkMap(private val entries: Map<Any?, OrderedLinks> = emptyMap()) {
    fun containsKey(key: Any?): Boolean = entries.containsKey(key)

    operator fun get(key: Any?): OrderedLinks? = entries[key]

    fun put(key: Any?, value: OrderedLinks): LinkMap = LinkMap(entries + (key to value))

    fun remove(key: Any?): LinkMap = LinkMap(entries - key)

    val size: Int get() = entries.size
}

class OrderedSet(@JvmField val firstElement: Any?, @JvmField val lastElement: Any?, @JvmField val hashMap: LinkMap) {
    fun isEmpty(): Boolean = hashMap.size == 0

    companion object {
        @JvmField val EMPTY = OrderedSet(app.immutable.internal.ChainEnd, app.immutable.internal.ChainEnd, LinkMap())
    }
}
