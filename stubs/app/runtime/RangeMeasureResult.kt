// Stand-in for foundation text's measure result of one link range (width, height and the block
// giving where it is placed).
package app.runtime

class RangeMeasureResult(@JvmField val width: Int, @JvmField val height: Int, @JvmField val place: () -> Any?)
