// Stand-in for foundation's TextAnnotatedStringElement: a modifier element holding its values; nothing is laid out.
package app.textmodifier

class AnnotatedTextElement(
    @JvmField val text: w1.g_2,
    @JvmField val style: app.util.TextStyle,
    @JvmField val fontFamilyResolver: z1.k_2,
    @JvmField val onTextLayout: ((w1.h0_2) -> Unit)?,
    @JvmField val overflow: Int,
    @JvmField val softWrap: Boolean,
    @JvmField val maxLines: Int,
    @JvmField val minLines: Int,
    @JvmField val placeholders: List<*>?,
    @JvmField val onPlaceholderLayout: ((Any?) -> Unit)?,
    @JvmField val onShowTranslation: ((w1.g_2) -> Unit)?,
) : q0.m_2
