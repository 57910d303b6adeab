/*
 * Top-level helpers under the JVM class TextUtils. AnnotatedText checks its line limits, scans for
 * inline content and links, and either emits one text node itself or hands off to
 * TextWithLinksAndInlineContent, which adds link scope, placeholder state and children; both
 * attach their text through applyTextLayoutModifier, and measureTextRangeChildren sizes link
 * children from the finished layout. The rest stand alone: geometry and font helpers, spoken time,
 * date and Korean particle formatting, the seven-day mood summary, the spending summary for a
 * Period and the medication confirmation line.
 */
@file:JvmName("TextUtils")

package app.text

import android.view.View
import androidx.lifecycle.o0_2
import app.animation.sequence.StateSetter
import app.animation.sequence.StateUpdate
import app.font.FontResolver
import app.font.FontVariationSetting
import app.foundation.requirementFailed
import app.geometry.RoundRect
import app.intent.MoodEntry
import app.intent.MoodSummary
import app.intent.Period
import app.intent.Spend
import app.intent.SpendSummary
import app.layout.Measurable
import app.layout.Placeable
import app.modifier.Modifier
import app.modifier.TextLayerModifier
import app.modifier.materializeModifier
import app.node.NodeOps
import app.platform.UiLocals
import app.runtime.Composable
import app.runtime.RangeMeasureResult
import app.runtime.TextProvider
import app.runtime.currentComposer
import app.runtime.initNode
import app.runtime.mutableStateOf
import app.runtime.remember
import app.runtime.setNodeHash
import app.runtime.setNodeProperty
import app.selection.SelectionLocals
import app.selection.ZeroOffsetProvider
import app.textlayout.BackgroundTextMeasurement
import app.textlayout.EmptyInlineContent
import app.textlayout.EmptyMeasurePolicy
import app.textlayout.InlineChildren
import app.textlayout.InlineTextMeasurePolicy
import app.textlayout.LayoutResultForwarder
import app.textlayout.LinkScope
import app.textlayout.LinkScopeCallback
import app.textlayout.TextMeasurePolicy
import app.textlayout.TextRangeModifier
import app.textlinks.hasLinks
import app.textmodifier.AnnotatedTextElement
import app.foundation.requirementFailed as throwIllegalArgument
import app.unit.constraintsOf
import app.unit.roundToIntRect
import app.util.AnnotationRange
import app.util.StringTag
import app.util.TextDocument
import app.util.TextLayout
import app.util.TextStyle
import app.util.rangesIntersect
import com.selsavik.seonhwa.R
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/**
 * Shows a TextDocument as one layout node. When the text has neither an inline-content annotation
 * nor links, the node is built here with no remembered state; otherwise the document is held in
 * remembered state so a translation can replace it, and rendering moves to
 * TextWithLinksAndInlineContent.
 */
@Composable
fun AnnotatedText(
    text: TextDocument,
    modifier: Modifier,
    style: TextStyle,
    onTextLayout: (TextLayout) -> Unit,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
) {
    // Both limits must be at least 1 and minLines may not exceed maxLines; either failure stops
    // composition here.
    if (minLines <= 0 || maxLines <= 0) {
        requirementFailed("both minLines $minLines and maxLines $maxLines must be greater than zero")
    }
    if (minLines > maxLines) {
        requirementFailed("minLines $minLines must be less than or equal to maxLines $maxLines")
    }
    // A selection registrar is never expected here.
    if (SelectionLocals.registrar.current != null) {
        throw ClassCastException()
    }
    // Inline content is marked by string annotations with this tag that overlap the text.
    val length = text.text.length
    val annotations = text.annotations
    var hasInlineContent = false
    if (annotations != null) {
        for (i in 0 until annotations.size) {
            val range = annotations[i] as AnnotationRange
            // Only string annotations with the inline-content tag that overlap [0, length) count;
            // the first match ends the scan.
            if (range.item is StringTag && "androidx.compose.foundation.text.inlineContent" == range.tag &&
                rangesIntersect(0, length, range.start, range.end)
            ) {
                hasInlineContent = true
                break
            }
        }
    }
    // Links are detected here only to choose the path; the second function calls hasLinks again on
    // the text it is given.
    val textHasLinks = hasLinks(text)
    val fontFamilyResolver = UiLocals.fontFamilyResolver.current
    // Plain text takes this path, which keeps no remembered state and adds no children.
    if (!hasInlineContent && !textHasLinks) {
        // Placeholders are null because this path has no inline content.
        BackgroundTextMeasurement(text, style, fontFamilyResolver, null)
        val finalModifier = modifier.applyTextLayoutModifier(
            text, style, onTextLayout, overflow, softWrap, maxLines, minLines, fontFamilyResolver, null, null, null
        )
        val measurePolicy = EmptyMeasurePolicy
        val compositeKeyHash = currentComposer.compoundKeyHash.hashCode()
        val materialized = materializeModifier(currentComposer, finalModifier)
        val localMap = currentComposer.currentCompositionLocalMap
        currentComposer.startReusableNode()
        // On first composition a new node is built with NodeOps.Constructor; on recomposition the
        // existing node is reused and the setters below apply to it.
        if (currentComposer.inserting) {
            currentComposer.createNode(NodeOps.Constructor)
        } else {
            currentComposer.useNode()
        }
        // Properties are applied in this order before endNode; the linked-text path applies the
        // hash before initNode.
        setNodeProperty(currentComposer, measurePolicy, NodeOps.SetMeasurePolicy)
        setNodeProperty(currentComposer, localMap, NodeOps.SetLocals)
        initNode(currentComposer, NodeOps.Init)
        setNodeProperty(currentComposer, materialized, NodeOps.SetModifier)
        setNodeHash(currentComposer, compositeKeyHash, NodeOps.SetHash)
        currentComposer.endNode()
    } else {
        // Keyed on text, so a translation shown through onShowTranslation is dropped once the
        // caller passes new text.
        val displayedText = remember(text) { mutableStateOf(text) }
        // The StateSetter is built over displayedText and remembered on it, so a new state object
        // gets a new setter, while the same state keeps one setter across recompositions.
        val onShowTranslation: (TextDocument) -> Unit = remember(displayedText) { @Suppress("UNCHECKED_CAST") (StateSetter(displayedText, 1) as (TextDocument) -> Unit) }
        TextWithLinksAndInlineContent(
            modifier,
            displayedText.value,
            onTextLayout,
            hasInlineContent,
            style,
            overflow,
            softWrap,
            maxLines,
            minLines,
            fontFamilyResolver,
            onShowTranslation
        )
    }
}

/**
 * Composes text that has links, inline content or both; AnnotatedText passes it the remembered
 * document and a setter that replaces it. It emits one node whose children are the link content
 * and any inline composables.
 */
@Composable
fun TextWithLinksAndInlineContent(
    modifier: Modifier,
    text: TextDocument,
    onTextLayout: (TextLayout) -> Unit,
    hasInlineContent: Boolean,
    style: TextStyle,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    fontFamilyResolver: FontResolver,
    onShowTranslation: (TextDocument) -> Unit,
) {
    // One LinkScope per text value; without links the scope is null, and every remembered callback
    // below that takes it receives null.
    val textScope = if (hasLinks(text)) {
        remember(text) { LinkScope(text) }
    } else {
        null
    }
    // The provider is remembered on text, and on the scope when there are links; it is called once
    // below to get the document used for layout.
    val styledText: () -> TextDocument = if (hasLinks(text)) {
        remember(text, textScope) { TextProvider(17, textScope, text) }
    } else {
        remember(text) { TextProvider(15, null, text) }
    }
    // With inline content, the placeholder list and the inline composables both come from
    // EmptyInlineContent; otherwise both are null and InlineChildren is skipped.
    val (placeholders, inlineComposables) = if (hasInlineContent) EmptyInlineContent else Pair(null, null)
    // Placeholder positions are held in state only when inline content exists; otherwise the
    // callback stays null.
    val measuredPlaceholderPositions = if (hasInlineContent) {
        remember { mutableStateOf<Any?>(null) }
    } else {
        null
    }
    val onPlaceholderLayout: ((Any?) -> Unit)? = if (hasInlineContent) {
        remember(measuredPlaceholderPositions) { @Suppress("UNCHECKED_CAST") (StateSetter(measuredPlaceholderPositions, 2) as (Any?) -> Unit) }
    } else {
        null
    }
    // Background measurement uses the raw text with placeholders, while the modifier below uses
    // the document returned by styledText.
    BackgroundTextMeasurement(text, style, fontFamilyResolver, placeholders)
    val currentText = styledText()
    // Recreated only when the scope or the caller's callback changes; each layout result goes
    // through LayoutResultForwarder on its way to onTextLayout.
    val layoutCallback: (TextLayout) -> Unit =
        remember(textScope, onTextLayout) { LayoutResultForwarder(textScope, onTextLayout, 0) }
    val finalModifier = modifier.applyTextLayoutModifier(
        currentText,
        style,
        layoutCallback,
        overflow,
        softWrap,
        maxLines,
        minLines,
        fontFamilyResolver,
        placeholders,
        onPlaceholderLayout,
        onShowTranslation
    )
    // Without inline content the policy holds only the scope callback; with it, a StateUpdate over
    // the placeholder state is added, the same state onPlaceholderLayout writes.
    val measurePolicy: Any = if (!hasInlineContent) {
        TextMeasurePolicy(remember(textScope) { LinkScopeCallback(textScope, 0) })
    } else {
        InlineTextMeasurePolicy(
            remember(textScope) { LinkScopeCallback(textScope, 1) },
            remember(measuredPlaceholderPositions) { StateUpdate(measuredPlaceholderPositions, 16) }
        )
    }
    val compositeKeyHash = currentComposer.compoundKeyHash.hashCode()
    val localMap = currentComposer.currentCompositionLocalMap
    val materialized = materializeModifier(currentComposer, finalModifier)
    currentComposer.startReusableNode()
    if (currentComposer.inserting) {
        currentComposer.createNode(NodeOps.Constructor)
    } else {
        currentComposer.useNode()
    }
    setNodeProperty(currentComposer, measurePolicy, NodeOps.SetMeasurePolicy)
    setNodeProperty(currentComposer, localMap, NodeOps.SetLocals)
    setNodeHash(currentComposer, compositeKeyHash, NodeOps.SetHash)
    initNode(currentComposer, NodeOps.Init)
    setNodeProperty(currentComposer, materialized, NodeOps.SetModifier)
    // Link and inline children are emitted before endNode so they become children of this node.
    textScope?.Links()
    if (inlineComposables != null) {
        InlineChildren(text, inlineComposables)
    }
    currentComposer.endNode()
}

/**
 * All four corners get one radius carrying the same x and y bits as cornerRadius. Example: x 4.0f
 * in the high 32 bits and y 8.0f in the low 32 bits give every corner 4 by 8.
 */
fun roundRect(left: Float, top: Float, right: Float, bottom: Float, cornerRadius: Long): RoundRect {
    // The corner radius packs x and y as two float bit patterns in one long.
    val radiusX = Float.fromBits((cornerRadius shr 32).toInt())
    val radiusY = Float.fromBits((cornerRadius and 0xffffffffL).toInt())
    val radius = (radiusX.toRawBits().toLong() shl 32) or (radiusY.toRawBits().toLong() and 0xffffffffL)
    return RoundRect(left, top, right, bottom, radius, radius, radius, radius)
}

/**
 * The check counts UTF-16 chars, so any four-char name passes; every other length fails before a
 * setting is built.
 */
fun fontVariationSetting(name: String, value: Float): FontVariationSetting {
    // Font variation axis tags are four characters, as in OpenType.
    if (name.length != 4) {
        throwIllegalArgument("Name must be exactly four characters. Actual: '$name'")
    }
    return FontVariationSetting(name, value)
}

/**
 * Sizes each range child to its piece of laid-out text. The result keeps the order of measurables,
 * pairing each placeable with the place function from its measure result; nothing is measured when
 * shouldMeasure returns false.
 */
fun measureTextRangeChildren(
    measurables: List<Measurable>,
    shouldMeasure: () -> Boolean
): ArrayList<Pair<Placeable, () -> Any?>>? {
    // Returns null rather than an empty list when measuring is skipped.
    if (shouldMeasure()) {
        val result = ArrayList<Pair<Placeable, () -> Any?>>(measurables.size)
        for (i in 0 until measurables.size) {
            val measurable = measurables[i]
            // Every measurable must carry TextRangeModifier parent data, or the cast throws.
            val policy = (measurable.parentData as TextRangeModifier).measurePolicy
            val scope = policy.linkScope as LinkScope
            val range = policy.range as AnnotationRange
            val layout = scope.textLayoutResult.value as TextLayout?
            val measureResult = if (layout == null) {
                // No layout yet gives a zero-size child; a range clipped away entirely does the
                // same.
                RangeMeasureResult(0, 0, ZeroOffsetProvider(25))
            } else {
                val clipped = LinkScope.clipRange(range, layout)
                if (clipped == null) {
                    RangeMeasureResult(0, 0, ZeroOffsetProvider(26))
                } else {
                    // Example: rounded bounds of left 10, top 2, right 51 and bottom 20 give a
                    // child 41 wide and 18 high.
                    val bounds = roundToIntRect(layout.getPathForRange(clipped.start, clipped.end).getBounds())
                    val width = bounds.right - bounds.left
                    val height = bounds.bottom - bounds.top
                    RangeMeasureResult(width, height, o0_2(16, bounds))
                }
            }
            val width = measureResult.width
            val height = measureResult.height
            // Each child is forced to the exact rounded bounds of its range's path.
            val placeable = measurable.measure(constraintsOf(width, width, height, height))
            result.add(Pair(placeable, measureResult.place))
        }
        return result
    }
    return null
}

fun formatLabel(hour: Int, minute: Int, ko: Boolean): String {
    // Hour 0 and 12 both show as 12. Example: hour 13, minute 5 gives "1:05 PM" or "오후 1시 5분";
    // minute 0 is left out.
    val h = hour % 12
    val hh = if (h == 0) 12 else h
    return if (ko) {
        // hour is expected in 0..23 and is not range-checked; 12 and above count as afternoon, so
        // hour 0 gives 오전 12시 and hour 12 gives 오후 12시.
        val period = if (hour < 12) "오전" else "오후"
        val min = if (minute != 0) " ${minute}분" else ""
        "$period ${hh}시${min}"
    } else {
        // English minutes are zero-padded to two digits and Korean ones are not: minute 5 gives
        // ":05" but " 5분".
        val min = if (minute != 0) ":%02d".format(minute) else ""
        val period = if (hour < 12) "AM" else "PM"
        "${hh}${min} $period"
    }
}

fun requireNotEmpty(name: String) {
    // Only a zero-length name fails; a name of spaces passes.
    if (name.length > 0) {
        return
    }
    throwIllegalArgument("name may not be empty")
}

fun formatDateLabel(at: Long, now: Long, zone: ZoneId, ko: Boolean): String {
    // at and now are epoch milliseconds read in the same zone. Example: now at 23:30 and at 30
    // minutes later land on consecutive days, giving diff 1 and "tomorrow".
    val day = Instant.ofEpochMilli(at).atZone(zone).toLocalDate()
    val today = Instant.ofEpochMilli(now).atZone(zone).toLocalDate()
    // Dates are compared as calendar days in the given zone, not as elapsed time, so 23:59 and
    // 00:01 on the next day differ by one. The diff is the day of at minus today; any value
    // other than 0 or 1, negatives included, falls through to a date label.
    val diff = day.toEpochDay() - today.toEpochDay()
    return when (diff) {
        0L -> if (ko) "오늘" else "today"
        1L -> if (ko) "내일" else "tomorrow"
        else -> {
            // The English label is the ISO yyyy-MM-dd form from LocalDate.toString.
            if (ko) "${day.monthValue}월 ${day.dayOfMonth}일" else day.toString()
        }
    }
}

fun withTopicParticle(word: String): String {
    // Empty words and words not ending in a Hangul syllable get "는". Example: '가' (0xAC00) has
    // offset 0 and takes "는"; '각' (0xAC01) has offset 1 and takes "은".
    val last = word.lastOrNull()
    // A Hangul syllable with a final consonant takes "은", otherwise "는".
    val particle = if (last != null && last in '가'..'힣' && (last.code - 0xAC00) % 28 != 0) "은" else "는"
    return "$word$particle"
}

/**
 * The getter has no backing field, so every read repeats the reflective lookup.
 */
@get:JvmName("getEmojiConsistencySet")
val emojiConsistencySet: Set<IntArray> get() = try {
    // A missing class or method throws and lands in the catch, giving an empty set.
    val clazz = Class.forName("android.text.EmojiConsistency")
    val method = clazz.getMethod("getEmojiConsistencySet")
    // Looked up reflectively; anything other than a set of int arrays yields an empty set.
    val res = method.invoke(null) as? Set<*>
    @Suppress("UNCHECKED_CAST")
    if (res == null) emptySet() else if (res.all { it is IntArray }) res as Set<IntArray> else emptySet()
} catch (@Suppress("SwallowedException", "TooGenericExceptionCaught") e: Throwable) {
    emptySet()
}

fun View.getPoolingContainerListener(): PoolingContainerHolder {
    // One holder per view, created on first call and kept in a view tag so later calls return the
    // same one.
    var holder = getTag(R.id.pooling_container_listener_holder_tag) as PoolingContainerHolder?
    if (holder == null) {
        holder = PoolingContainerHolder()
        setTag(R.id.pooling_container_listener_holder_tag, holder)
    }
    return holder
}

fun weeklySummary(list: List<MoodEntry>, today: LocalDate): MoodSummary {
    val startWeek = today.minusDays(6).toString()
    val endWeek = today.toString()
    // Days are compared as strings, which follows date order only while they use the ISO
    // yyyy-MM-dd form that LocalDate.toString gives, so both bounds and stored days must share it.
    // The window is inclusive, today minus six through today, seven days.
    val recent = list.filter { it.day >= startWeek && it.day <= endWeek }
    // Sorting by day makes takeLast(3) the three latest entries; entries on the same day each
    // count, so the total can exceed the number of distinct days.
    val sorted = recent.sortedBy { it.day }
    // With no entries in the window every field is zero, which keeps average() from returning NaN.
    if (sorted.isEmpty()) return MoodSummary(0, 0.0f, 0, 0, 0)
    fun avgOf(slice: List<MoodEntry>) = slice.map { it.score.toDouble() }.average()
    val latest = sorted.takeLast(3)
    val earlier = sorted.dropLast(3)
    var trend = 0
    // A trend needs at least four entries: the last three against all earlier ones. Example:
    // earlier average 2.0 and latest 3.0 give a diff of 1.0, so the trend is 1; a diff between
    // -0.7 and 0.7 stays 0.
    if (earlier.isNotEmpty() && latest.size >= 2) {
        val diff = avgOf(latest) - avgOf(earlier)
        trend = when {
            diff >= 0.7 -> 1
            diff <= -0.7 -> -1
            else -> 0
        }
    }
    // Example: scores 2, 2, 3, 4, 4 on five days give a total of 5, average 3.0, two hard days and
    // two good days; earlier [2, 2] against latest [3, 4, 4] is a diff of about 1.67, so the trend
    // is 1.
    val total = sorted.size
    val avg = avgOf(sorted).toFloat()
    val low = sorted.count { it.score <= 2 }
    val high = sorted.count { it.score >= 4 }
    return MoodSummary(total, avg, low, high, trend)
}

/**
 * Builds the spending summary for one Period around the anchor: totals per currency, the number of
 * entries in the window across all currencies, and the label with the largest sum within the
 * leading currency, or null.
 */
fun buildPeriodSummary(allSpends: List<Spend>, window: Period, anchorTimestampMs: Long, zone: ZoneId): SpendSummary {
    // Only the anchor's calendar date in zone matters; its time of day is dropped.
    val anchorDate = Instant.ofEpochMilli(anchorTimestampMs).atZone(zone).toLocalDate()
    val range = when (window) {
        Period.DAY -> Pair(anchorDate, anchorDate)
        Period.YESTERDAY -> Pair(anchorDate.minusDays(1), anchorDate.minusDays(1))
        Period.WEEK -> Pair(anchorDate.minusDays(6), anchorDate)
        // MONTH runs from the first of the anchor's month through the anchor, so an anchor on the
        // 15th covers fifteen days; WEEK always covers seven, and YESTERDAY covers only the day
        // before the anchor.
        Period.MONTH -> Pair(anchorDate.withDayOfMonth(1), anchorDate)
    }
    val startDate = range.first
    val endDate = range.second
    // Both ends of the range are inclusive and compared as calendar days in the zone.
    val inPeriod = allSpends.filter { spend ->
        val d = Instant.ofEpochMilli(spend.at).atZone(zone).toLocalDate()
        !d.isBefore(startDate) && !d.isAfter(endDate)
    }
    // Totals are kept per currency code; the entry count passed on below includes every currency.
    val totalByCur = inPeriod.groupBy { it.cur }.mapValues { (_, v) -> v.sumOf { it.amount } }
    // With ties, maxByOrNull keeps the first currency reached, and groupBy keeps first-seen order.
    // With no spends in the period, both this and the top label are null.
    val topCur = totalByCur.maxByOrNull { it.value }?.key
    // Labels are ranked only within the top currency, so amounts in different currencies are never
    // added together.
    val topCurSpends = inPeriod.filter { it.cur == topCur }
    // Blank labels, whitespace-only ones included, are grouped under 기타. Example: 3000 unlabeled
    // and 2000 labeled 기타 combine to 5000 under one key.
    val topLabelPair = topCurSpends.groupBy { it.label.ifBlank { "기타" } }
        .mapValues { (_, v) -> v.sumOf { it.amount } }
        .maxByOrNull { it.value }
        ?.let { Pair(it.key, it.value) }

    return SpendSummary(totalByCur, inPeriod.size, topLabelPair)
}

/**
 * call always opens the reply and ko picks the language. Example: the names vitamin and aspirin
 * are spoken as "vitamin, aspirin".
 */
fun buildMedicationMessage(call: String, drugNames: List<String>, ko: Boolean): String {
    // An empty list gets a setup prompt instead of a confirmation.
    return if (drugNames.isEmpty()) {
        if (ko) "$call, 등록된 약이 없어요. 「아침 8시에 혈압약 먹는다고 등록해 줘」처럼 말씀해 보세요."
        else "$call, you haven't set up any medication yet. Try “remind me to take my vitamins every day at 8 am”."
    } else {
        val list = drugNames.joinToString(", ")
        if (ko) "$call, $list 드신 걸 기록했어요. 잘하셨어요."
        else "$call, noted that you took your $list. Well done."
    }
}

/**
 * Bundles every text setting into one AnnotatedTextElement; AnnotatedText's plain path passes null
 * for the placeholder, placeholder-layout and translation arguments.
 */
fun Modifier.applyTextLayoutModifier(
    text: TextDocument,
    style: TextStyle,
    onTextLayout: (TextLayout) -> Unit,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    fontFamilyResolver: FontResolver,
    placeholders: List<*>?,
    onPlaceholderLayout: ((Any?) -> Unit)?,
    onShowTranslation: ((TextDocument) -> Unit)?
): Modifier {
    val element = AnnotatedTextElement(
        text,
        style,
        fontFamilyResolver,
        onTextLayout,
        overflow,
        softWrap,
        maxLines,
        minLines,
        placeholders,
        onPlaceholderLayout,
        onShowTranslation
    )
    // The layer modifier is placed ahead of the text element in the chain.
    return then(TextLayerModifier.Instance).then(element)
}
