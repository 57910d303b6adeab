// Stand-in for a Compose runtime receiver SwitchHandler kind 0 hands its argument to (z); nothing
// in this tree makes one, so it does nothing.
package c0

class f0_2 {
    fun z(p1: Any?) {}
}
