// Stand-in for the owner of a lazy layout's item states under the app's name (androidx.compose.ui node and
// scatter map): the node, its measure owner and the open-addressing map of ItemState values.
package app.measure

class OwnerRef(private val target: ItemsNode) {
    fun node(): ItemsNode = target
}

class ItemsNode(@JvmField val composition: MeasureOwner, @JvmField val itemStates: SlotMap) {
    @JvmField
    var lastDepth: Int = 0
}

/** metadata: one byte per slot, below 128 when the slot is occupied; values: the slot contents. */
class SlotMap(@JvmField val values: Array<Any?>, @JvmField val metadata: LongArray)

class MeasureOwner(private val current: Any?) {
    class Delegate {
        @JvmField
        var lookaheadMeasurePending: Boolean = false

        @JvmField
        var measurePending: Boolean = false
    }

    @JvmField
    var lookaheadRoot: Any? = null

    @JvmField
    val layoutDelegate = Delegate()

    fun currentNode(): Any? = current

    fun isMeasurePending(): Boolean = layoutDelegate.measurePending

    fun requestRemeasure() {
        layoutDelegate.measurePending = true
    }

    fun requestLookaheadRemeasure() {
        layoutDelegate.lookaheadMeasurePending = true
    }
}
