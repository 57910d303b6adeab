// Stand-in for a Compose layout node under the app's name: its depth and the root of its tree.
package app.runtime

class Layout(@JvmField val depth: Int, @JvmField val parent: Layout?) {
    val root: Layout
        get() = parent?.root ?: this
}
