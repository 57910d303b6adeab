// Stand-in for a Compose foundation merged lambda class (captured values, then the kind): the
// bring-into-view request block and a fling step. The stand-in nodes that take it never run it.
package c0

class q_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val kind: Int)
