// Stand-in for two small classes sharing one: made from a block it is a cold flow
// (kotlinx's SafeFlow: h = collect runs the block with the collector); made from a size and a flag
// it is the holder of a fling's velocity tracker (e).
package app.alarm

class j0_2 {
    @JvmField val block: Any?
    @JvmField val a: Int
    @JvmField val b: Boolean
    @JvmField var e: Any? = null

    constructor(block: Any?) {
        this.block = block
        this.a = 0
        this.b = false
    }

    constructor(size: Int, flag: Boolean) {
        this.block = null
        this.a = size
        this.b = flag
    }

    /**
     * The block gets the bare collector here; kotlinx's SafeFlow wraps it and rejects emits from
     * another context.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun h(collector: Any?) {
        (block as suspend (Any?) -> Any?)(collector)
    }
}
