// Stand-in for androidx.customview.poolingcontainer's listener holder: keeps the listeners added to it.
package app.text

class PoolingContainerHolder {
    @JvmField
    val listeners = ArrayList<Any>()
}
