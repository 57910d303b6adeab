/*
 * Bundles three untyped slots whose contents depend on the constructor used, plus methods that
 * each cast those slots to the layout they expect. The layouts are a per-thread value store read
 * by current and written by store, and three sorted node sets filled by dispatch and queried by
 * isReferenced and hasEntries. Others are a DrawingScope whose params the accessors use, an emoji
 * repository walked by segmentEmoji with checkGlyph, a state-and-parent chain for isSettled, and a
 * listener map for removeListener. A second group of fields keeps a HolderState flow that update
 * recomputes from job.
 */
package app.alarm;

import android.graphics.Paint;
import android.util.SparseArray;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.NoWhenBranchMatchedException;
import callbacks.ClickAction;
import collections.MapDefaults;
import collections.ObjectMap;
import collections.ObjectVector;
import compat.CompatLevel;
import drawing.DrawingScope;
import emoji.EmojiCallback;
import emoji.EmojiEntry;
import emoji.EmojiNode;
import emoji.GlyphCheck;
import emoji.MatchState;
import emoji.PaintGlyphCheck;
import flatbuf.TableReader;
import graphics.CanvasTarget;
import layout.InvalidationKind;
import layout.NodeSet;
import layout.SortableItem;
import metadata.EmojiRepository;
import state.StateValue;
import tasks.TaskContinuation;
import threading.MainThread;
import threading.ThreadIds;
import threading.ThreadMap;
import timing.TimeoutValues;
import units.DensityInfo;
import units.Direction;
import app.milelia.ReplyCoroutine;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class ResourceHolder {

    public Object primary;
    public Object secondary;
    public Object tertiary;
    /** The pending counter ActionTask's kind 0 reads (an AtomicInteger). */
    public Object count;

    /**
     * 12 and any unlisted id only set tertiary to an m0_2 built with 7, leaving primary and
     * secondary null.
     */
    public ResourceHolder(int classId) {
        switch (classId) {
            case 3:
                this.primary = new WeakHashMap();
                this.secondary = new WeakHashMap();
                this.tertiary = new WeakHashMap();
                break;
            // Per-thread store layout: primary holds an immutable ThreadMap snapshot swapped
            // through the AtomicReference, secondary is the lock store writes under, and tertiary
            // is later the main thread's value.
            case 4:
                this.primary = new AtomicReference(ThreadIds.emptyMap);
                this.secondary = new Object();
                break;
            case 5:
                // Three node sets used by dispatch, isReferenced and hasEntries, in slot order
                // primary, secondary, tertiary.
                this.primary = new SortedNodeSet(14);
                this.secondary = new SortedNodeSet(14);
                this.tertiary = new SortedNodeSet(14);
                break;
            case 10:
                // read only so that the map defaults are initialized
                long[] emptyGroup = MapDefaults.emptyGroup;
                this.primary = new ObjectMap();
                break;
            case 12:
            default:
                this.tertiary = new androidx.lifecycle.m0_2(7);
                break;
            case 13:
                this.primary = new ObjectVector(16);
                long[] unusedGroup = MapDefaults.emptyGroup;
                this.secondary = new ObjectMap();
                this.tertiary = new androidx.lifecycle.m0_2(7);
                break;
        }
    }

    /**
     * Files item by the ordinal of kind. Ordinal 0 adds it to primary and tertiary, and 1 to
     * secondary and tertiary. For 2, it goes to tertiary when it has a lookahead root and to
     * primary otherwise. 3 does the same but uses secondary instead of primary. Any other ordinal
     * throws NoWhenBranchMatchedException.
     */
    public void dispatch(SortableItem item, InvalidationKind kind) {
        int ordinal;
        SortedNodeSet primarySet = (SortedNodeSet) this.primary;
        SortedNodeSet secondarySet = (SortedNodeSet) this.secondary;
        SortedNodeSet tertiarySet = (SortedNodeSet) this.tertiary;
        ordinal = kind.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                secondarySet.add(item);
                tertiarySet.add(item);
                return;
            } else if (ordinal != 2) {
                if (ordinal != 3) {
                    throw new NoWhenBranchMatchedException();
                }
                if (item.lookaheadRoot != null) {
                    tertiarySet.add(item);
                    return;
                }
                secondarySet.add(item);
                return;
            } else if (item.lookaheadRoot != null) {
                tertiarySet.add(item);
                return;
            } else {
                primarySet.add(item);
                return;
            }
        }
        primarySet.add(item);
        tertiarySet.add(item);
    }

    /**
     * True only when the item has a lookahead root and is in the primary or secondary set; being
     * in tertiary alone gives false.
     */
    public boolean isReferenced(SortableItem item) {
        boolean isRoot = item.lookaheadRoot == null;
        boolean contained = ((NodeSet) ((SortedNodeSet) this.primary).nodes).contains(item)
                || ((NodeSet) ((SortedNodeSet) this.secondary).nodes).contains(item);
        return !isRoot && contained;
    }

    /**
     * The main thread reads tertiary directly. Any other thread looks itself up in the current
     * ThreadMap snapshot and gets null if it never called store.
     */
    public Object current() {
        long threadId = ThreadIds.currentThreadId();
        long mainThreadId = MainThread.id;
        if (threadId == mainThreadId) {
            return this.tertiary;
        }
        ThreadMap map = (ThreadMap) ((AtomicReference) this.primary).get();
        int index = map.indexOf(threadId);
        if (index >= 0) {
            return map.values[index];
        }
        return null;
    }

    public CanvasTarget getFontFamily() {
        return ((DrawingScope) this.tertiary).params.target;
    }

    public long getExtent() {
        return ((DrawingScope) this.tertiary).params.extent;
    }

    /**
     * Caches the answer per entry in the low two bits of flags: 0 means unchecked, 1 no glyph, 2
     * glyph present. So Paint.hasGlyph runs only on the first call for an entry, and later calls
     * just read the bits. Returns true when the paint can draw text[start, end) as one glyph.
     */
    public boolean checkGlyph(CharSequence text, int start, int end, EmojiEntry entry) {
        if ((entry.flags & 3) == 0) {
            GlyphCheck checker = (GlyphCheck) this.tertiary;
            TableReader reader = entry.metadata();
            int offset = reader.fieldOffset(8);
            if (offset != 0) {
                ((ByteBuffer) reader.buffer).getShort(offset + reader.position);
            }
            PaintGlyphCheck paintCheck = (PaintGlyphCheck) checker;
            // One StringBuilder per thread is reused; setLength(0) drops the previous call's text
            // before the range is copied in.
            ThreadLocal threadLocal = PaintGlyphCheck.builderCache;
            if (threadLocal.get() == null) {
                threadLocal.set(new StringBuilder());
            }
            StringBuilder sb = (StringBuilder) threadLocal.get();
            sb.setLength(0);
            while (start < end) {
                sb.append(text.charAt(start));
                start++;
            }
            Paint paint = paintCheck.paint;
            String string = sb.toString();
            int level = CompatLevel.value;
            boolean hasGlyph = paint.hasGlyph(string);
            // the low two bits cache the result, bit 4 is kept as it was
            int preserved = entry.flags & 4;
            entry.flags = hasGlyph ? preserved | 2 : preserved | 1;
        }
        return (entry.flags & 3) == 2;
    }

    /**
     * True when at least one of the three sets is non-empty.
     */
    public boolean hasEntries() {
        return (((NodeSet) ((SortedNodeSet) this.primary).nodes).isEmpty() && ((NodeSet) ((SortedNodeSet) this.tertiary).nodes).isEmpty() && ((NodeSet) ((SortedNodeSet) this.secondary).nodes).isEmpty()) ? false : true;
    }

    /**
     * Returns true as soon as the state's value differs by identity from the one captured at
     * construction. While it is unchanged, the answer comes from the parent chain, and reaching a
     * null parent gives false. So an unchanged holder whose parent changed gives true, but a chain
     * of unchanged holders gives false.
     */
    public boolean isSettled() {
        if (((ValueSource) this.primary).getValue() == this.tertiary) {
            ResourceHolder parent = (ResourceHolder) this.secondary;
            if (parent == null || !parent.isSettled()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Runs a ReplyCoroutine over this holder and list on the IO dispatcher; the return value is
     * whatever withContext returns for the given continuation.
     */
    public Object runWithList(List list, TaskContinuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new ReplyCoroutine(this, list, null), continuation);
    }

    /**
     * Walks text[index, end) through the repository's code-point trie, reporting each complete
     * emoji sequence to callback and returning callback.result(). A match is skipped when
     * replaceAll is false and the paint already has a glyph for it. Reporting stops after maxCount
     * matches or once onMatch returns false. Example trie A→B, text A B C: A enters matching with
     * length 1 and B advances to length 2. C has no child, and B's node has an entry, so [A, C) is
     * reported and C starts a new segment.
     */
    public Object segmentEmoji(CharSequence text, int index, int end, int maxCount, boolean replaceAll, EmojiCallback callback) {
        MatchState matcher = new MatchState((EmojiNode) ((EmojiRepository) this.secondary).root);
        int codePoint = Character.codePointAt(text, index);
        int addedCount = 0;
        boolean keepProcessing = true;
        // Each pass of this outer loop starts a new segment at the current index, so continue
        // segments moves segmentStart forward.
        segments: while (true) {
            int segmentStart = index;
            while (index < end && addedCount < maxCount && keepProcessing) {
                SparseArray children = matcher.current.children;
                EmojiNode next;
                if (children == null) {
                    next = null;
                } else {
                    next = (EmojiNode) children.get(codePoint);
                }
                // 1: advance the segment start, 2: advance the segment end, 3: flush the match
                int action;
                // Outside a match, a code point with a trie child starts one and any other is
                // skipped. Inside a match, a child extends it.
                if (matcher.mode != 2) {
                    if (next == null) {
                        matcher.reset();
                        action = 1;
                    } else {
                        matcher.mode = 2;
                        matcher.current = next;
                        matcher.matchLength = 1;
                        action = 2;
                    }
                } else if (next != null) {
                    matcher.current = next;
                    matcher.matchLength++;
                    action = 2;
                } else if (codePoint == 65038) {
                    matcher.reset();
                    action = 1;
                } else if (codePoint != 65039) {
                    // A dead end ends the match. It counts only if the node carries an entry and
                    // the match is longer than one code point or the single code point has emoji
                    // presentation.
                    EmojiNode node = matcher.current;
                    if (node.entry != null) {
                        if (matcher.matchLength == 1) {
                            if (!matcher.isEmojiPresentation()) {
                                matcher.reset();
                                action = 1;
                            } else {
                                matcher.matched = matcher.current;
                                matcher.reset();
                                action = 3;
                            }
                        } else {
                            matcher.matched = node;
                            matcher.reset();
                            action = 3;
                        }
                    } else {
                        matcher.reset();
                        action = 1;
                    }
                } else {
                    // U+FE0F, the emoji-style variation selector, with no child is stepped over
                    // and kept inside the match.
                    action = 2;
                }
                matcher.lastCodePoint = codePoint;
                if (action != 1) {
                    if (action != 2) {
                        if (action != 3) {
                            continue;
                        }
                        // The match is [segmentStart, index). index is not advanced, so the code
                        // point that ended the match is examined again as the start of the next
                        // segment.
                        if (!replaceAll && checkGlyph(text, segmentStart, index, matcher.matched.entry)) {
                            continue segments;
                        }
                        // Only reported matches count toward maxCount; onMatch returning false
                        // stops the inner loop after this one.
                        keepProcessing = callback.onMatch(text, segmentStart, index, matcher.matched.entry);
                        addedCount++;
                        continue segments;
                    }
                    // Action 2 consumes the current code point, one or two chars, and loads the
                    // next one if any remain.
                    index = Character.charCount(codePoint) + index;
                    if (index < end) {
                        codePoint = Character.codePointAt(text, index);
                    }
                    continue;
                }
                // Action 1 restarts one code point past segmentStart. After a failed
                // multi-code-point match, the code points after its first are scanned again.
                index = Character.charCount(Character.codePointAt(text, segmentStart)) + segmentStart;
                if (index < end) {
                    codePoint = Character.codePointAt(text, index);
                }
                continue segments;
            }
            // The text ended in the middle of a match, so the same acceptance rules as a dead end,
            // plus the limits, decide whether to report it.
            if (matcher.mode == 2 && matcher.current.entry != null && (matcher.matchLength > 1 || matcher.isEmojiPresentation())
                    && addedCount < maxCount && keepProcessing
                    && (replaceAll || !checkGlyph(text, segmentStart, index, matcher.current.entry))) {
                callback.onMatch(text, segmentStart, index, matcher.current.entry);
            }
            return callback.result();
        }
    }

    /**
     * The main thread writes tertiary without locking. Other threads write under the lock in
     * secondary. A known thread's slot is overwritten in place. A new thread causes the map
     * returned by withEntry to replace the snapshot in the AtomicReference.
     */
    public void store(Object value) {
        long threadId = ThreadIds.currentThreadId();
        if (threadId == MainThread.id) {
            this.tertiary = value;
            return;
        }
        synchronized (this.secondary) {
            ThreadMap map = (ThreadMap) ((AtomicReference) this.primary).get();
            int index = map.indexOf(threadId);
            if (index >= 0) {
                map.values[index] = value;
            } else {
                ((AtomicReference) this.primary).set(map.withEntry(threadId, value));
            }
        }
    }

    /**
     * This and the other params accessors need tertiary to hold a DrawingScope, and they write
     * into its params directly.
     */
    public void setFontFamily(CanvasTarget target) {
        ((DrawingScope) this.tertiary).params.target = target;
    }

    public void setDirection(Direction direction) {
        ((DrawingScope) this.tertiary).params.direction = direction;
    }

    public void setAlignment(DensityInfo density) {
        ((DrawingScope) this.tertiary).params.density = density;
    }

    public void setExtent(long extent) {
        ((DrawingScope) this.tertiary).params.extent = extent;
    }

    /**
     * Takes the key's list out of the map and removes the ClickAction in tertiary from it. The
     * list is put back only if entries remain, so a key whose last listener is removed disappears.
     * A missing key leaves the map unchanged.
     */
    public void removeListener() {
        ObjectMap map = (ObjectMap) this.primary;
        String key = (String) this.secondary;
        List list = (List) map.remove(key);
        if (list != null) {
            list.remove((ClickAction) this.tertiary);
        }
        if (list != null && !list.isEmpty()) {
            map.set(key, list);
        }
    }

    public ResourceHolder(Object primary, Object secondary, Object tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Captures the state's current value in tertiary so isSettled can later compare by identity.
     */
    public ResourceHolder(StateValue state, ResourceHolder parent) {
        this.primary = state;
        this.secondary = parent;
        this.tertiary = state.getValue();
    }

    /**
     * tertiary becomes an o5.s_2 built from an o5.r_2 whose two boolean flags are turned off and
     * whose time values are set from 15 and 90 first.
     */
    public ResourceHolder(ClickAction model, ClickAction urlHandler) {
        this.primary = model;
        this.secondary = urlHandler;
        o5.r_2 builder = new o5.r_2();
        builder.h = false;
        builder.i = false;
        v4.i_2.e(TimeUnit.SECONDS, "unit");
        builder.v = TimeoutValues.of(15L);
        builder.a(90L);
        this.tertiary = new o5.s_2(builder);
    }

    public ResourceHolder() {
    }
    // The Recomposer's members its runner (ChatSuspendLambda kind 0) uses; no Recomposer runs here.
    public final Object lock = new Object();
    public Throwable error;
    public final kotlinx.coroutines.flow.MutableStateFlow<HolderState> state = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(HolderState.Inactive);
    public kotlinx.coroutines.Job job;
    public final HolderInfo info = new HolderInfo();
    public static final kotlinx.coroutines.flow.MutableStateFlow<Object> running = HolderInfo.running;

    /** Derives the state from the runner's job, unless shutting down. */
    public void update() {
        // Only states ordered after ShuttingDown are recomputed, to Idle while a job is set and to
        // Inactive otherwise. ShuttingDown and any state before it stay unchanged.
        if (state.getValue().compareTo(HolderState.ShuttingDown) > 0) {
            state.setValue(job == null ? HolderState.Inactive : HolderState.Idle);
        }
    }

    /**
     * Always returns the shared immutable empty list.
     */
    public List<KnownComposition> knownCompositionsLocked() {
        return java.util.Collections.emptyList();
    }
}
