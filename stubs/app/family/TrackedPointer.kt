// Stand-in for foundation's tracked-pointer state under the app's name: the pointer followed and its last position.
package app.family

class TrackedPointer {
    @JvmField
    var pointerId: app.pointer.PointerKey = app.pointer.PointerKey(-1L)

    @JvmField
    var position: Long = 0L
}
