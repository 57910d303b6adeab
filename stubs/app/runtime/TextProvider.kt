// Stand-in for foundation text's styled-text provider (kind 17, BasicText's `{ textScope.applyAnnotators() }`):
// link annotators style nothing here, so it gives the text as it is.
package app.runtime

class TextProvider(@JvmField val kind: Int, @JvmField val scope: Any?, @JvmField val text: w1.g_2) : () -> w1.g_2 {
    override fun invoke(): w1.g_2 = text
}
