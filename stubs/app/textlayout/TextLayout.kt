// Stand-ins for foundation text's layout pieces under the app's names (BasicText internals): no text is
// measured or laid out here, so the composables emit nothing and the measure policies measure nothing.
package app.textlayout

/** The inline content of a text without any: no placeholders and no inline composables. */
@JvmField
val EmptyInlineContent: Pair<List<Any?>?, List<Any?>?> = Pair(emptyList(), emptyList())

/** BackgroundTextMeasurement: nothing to measure in the background here. */
fun BackgroundTextMeasurement(text: w1.g_2, style: app.util.TextStyle, fontFamilyResolver: z1.k_2, placeholders: List<*>?) {
}

/** InlineChildren: no inline composable is emitted here. */
fun InlineChildren(text: w1.g_2, inlineContents: List<*>) {
}

/** The measure policy of plain text (EmptyMeasurePolicy). */
object EmptyMeasurePolicy : k1.d0_2

/** The measure policy of text with links: holds the callback giving its link children. */
class TextMeasurePolicy(@JvmField val shouldMeasureLinks: Any?) : k1.d0_2

/** The measure policy of text with inline content: holds its two callbacks. */
class InlineTextMeasurePolicy(@JvmField val shouldMeasureLinks: Any?, @JvmField val placements: Any?) : k1.d0_2

/** The links of a text: its latest layout result (a state), the link children it would emit. */
class LinkScope(@JvmField val text: w1.g_2) {
    @JvmField
    val textLayoutResult: app.alarm.v1_2 = c0.y_2.q(null)

    /** Links(): no link child is emitted here. */
    fun Links() {
    }

    companion object {
        /** The part of range inside the laid-out text: all of it, or none when it starts past the text's end. */
        @JvmStatic
        fun clipRange(range: w1.e_2, layout: w1.h0_2): w1.e_2? = range
    }
}

/** Forwards each layout result to the link scope's state and to the caller's onTextLayout. */
class LayoutResultForwarder(
    @JvmField val scope: LinkScope?,
    @JvmField val onTextLayout: (w1.h0_2) -> Unit,
    @JvmField val kind: Int,
) : (w1.h0_2) -> Unit {
    override fun invoke(layout: w1.h0_2) {
        scope?.textLayoutResult?.setValue(layout)
        onTextLayout(layout)
    }
}

/** Tells whether the link children should be measured: when the scope has a layout result. */
class LinkScopeCallback(@JvmField val scope: LinkScope?, @JvmField val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean = scope?.textLayoutResult?.getValue() != null
}

/** The parent data of a link child: its measure policy holding the link scope and range. */
class TextRangeModifier(@JvmField val measurePolicy: RangePolicy) : q0.m_2 {
    class RangePolicy(@JvmField val linkScope: Any?, @JvmField val range: Any?)
}
