// Stand-in for a Compose runtime merged suspend predicate (d = invoke with the continuation last).
// The one built in this tree is kind 2, Recomposer.join's test: the state is ShutDown.
package app.alarm

class l2_2(@JvmField val kind: Int, completion: l4.c_2?, @JvmField val flags: Int) : u4.e_2 {
    override fun d(p1: Any?, p2: Any?): Any? = p1 == q2_2.State.ShutDown
}
