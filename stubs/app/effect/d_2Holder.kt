// Stand-in for the holder of a nested-scroll dispatcher (f1.d_2) that foundation's scrolling logic reads.
package app.effect

class d_2Holder(@JvmField val dispatcher: f1.d_2?)
