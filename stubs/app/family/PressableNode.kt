// Stand-in for foundation's clickable node under the app's name: its interaction source and the presses it holds.
package app.family

open class PressableNode(@JvmField var source: q.g_2?) {
    @JvmField
    var primaryPress: q.h_2? = null

    @JvmField
    var secondaryPress: q.h_2? = null
}
