// Stand-in for a lazy-layout item's state under the app's name: its shown flag (state), effect handle and dirty flag.
package app.measure

class ItemState(@JvmField val state: app.alarm.i1_2) {
    @JvmField
    var handle: f5.h0_2? = null

    @JvmField
    var dirty: Boolean = false
}
