// Stand-in for the foundation scroll block DispatchedEffectRunner hands to scrollable.c (node, amount,
// fling controller, completion): the stand-in ScrollableState never runs it, so it holds its values only.
package app.effect

class DispatchedEffectStep(
    @JvmField val node: Any?,
    @JvmField val amount: Float,
    @JvmField val controller: Any?,
    @JvmField val completion: l4.c_2?
)
