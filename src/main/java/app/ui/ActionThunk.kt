/*
 * Runs one of eleven no-argument actions chosen by an integer kind, casting the target to the type
 * that kind expects on each invoke, so a mismatched target throws ClassCastException. Kinds 0 and
 * 1 reach input-method objects through an ImeHost view. Kinds 4 through 7 release or flag state on
 * items, nodes and stores. Kinds 8 and 9 yield lists, kind 10 runs positioned dispatch inside a
 * trace section, and any other kind disposes a ViewHost view.
 */
package app.ui

import android.os.Trace
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import android.util.Log
import app.layout.LayoutPass
import app.measure.ItemState
import app.measure.OwnerRef
import app.node.SortableItem
import app.platform.ValuesHolder
import app.runtime.Layout
import app.state.CalendarEmpty
import app.state.ValueHolder
import app.values.ManagedValuesStore
import app.view.ViewHost
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.jvm.internal.Lambda

class ActionThunk(@JvmField val kind: Int, @JvmField val target: Any) : Lambda<Any?>(0), () -> Any? {

    /**
     * Kind 9 treats the target as a function, so this block is called on each invoke and must
     * return a List.
     */
    constructor(block: () -> Any?) : this(9, block)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        0 -> (target as ImeHost)
            .view.context.getSystemService("input_method") as InputMethodManager

        1 -> BaseInputConnection(
            (target as ImeHost).view,
            false
        )

        2 -> (target as ValueHolder).value
        3 -> (target as CalendarEmpty).resolve()
        4 -> {
            val value = target as ItemState
            // The handle is disposed only when the state holds false; a non-Boolean value fails
            // the cast.
            if (!(value.state.value as Boolean)) {
                value.handle?.dispose()
            }
            Unit
        }

        5 -> {
            val owner = target as OwnerRef
            val node = owner.node()
            val composition = node.composition
            val currentDepth = (composition.currentNode() as Layout).root.depth
            // The work runs only when the recorded depth differs from the current root depth, and
            // lastDepth is not updated here.
            if (node.lastDepth != currentDepth) {
                // Walk the occupied slots of the open-addressing map and flag every item as dirty.
                val map = node.itemStates
                val values = map.values
                val metadata = map.metadata
                // Each metadata word packs eight one-byte slot tags, so a value's index is the
                // word index times 8 plus the byte offset.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                            // Example: with lastIndex 3, words 0 to 2 give count 8, while word 3
                            // gives 0.inv() = -1, ushr 31 = 1, so count 7 and the loop stops after
                            // that word.
                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                            for (offset in 0 until count) {
                                // A tag below 128 marks an occupied slot, and shifting by 8 moves
                                // to the next byte.
                                if ((slot and 0xffL) < 128L) {
                                    (values[(i shl 3) + offset] as ItemState).dirty = true
                                }
                                slot = slot shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (i == lastIndex) {
                            break
                        }
                        i++
                    }
                }
                // Lookahead trees request a lookahead remeasure and other trees a plain remeasure,
                // each only if one is not already pending.
                if (composition.lookaheadRoot != null) {
                    if (!composition.layoutDelegate.lookaheadMeasurePending) {
                        composition.requestLookaheadRemeasure()
                    }
                } else if (!composition.isMeasurePending()) {
                    composition.requestRemeasure()
                }
            }
            Unit
        }

        6 -> {
            val delegate = (target as SortableItem).layoutDelegate
            delegate.measurePassDelegate.childrenDirty = true
            delegate.lookaheadPassDelegate?.childrenDirty = true
            Unit
        }

        7 -> {
            val holder = (target as ValuesHolder).record
            val state = holder.state as ManagedValuesStore
            // A store that has already entered is left alone, while one that is installed but not
            // entered logs a warning and still enters.
            if (!state.entered) {
                if (state.installed) {
                    Log.w("ComposeText", "ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                }
                state.enter()
                state.installed = true
            }
            Unit
        }

        8 -> target as List<*>
        // An SSLPeerUnverifiedException from the block yields an empty list, and other exceptions
        // propagate.
        9 -> try {
            (target as () -> Any?)() as List<*>
        } catch (e: SSLPeerUnverifiedException) {
            emptyList<Any?>()
        }

        10 -> {
            val pass = target as LayoutPass
            // The pending dispatch is cleared before dispatching, and the trace section closes in
            // finally even if dispatch throws.
            pass.pendingDispatch = null
            Trace.beginSection("OnPositionedDispatch")
            try {
                pass.dispatchOnPositioned()
            } finally {
                Trace.endSection()
            }
            Unit
        }

        else -> {
            (target as ViewHost).disposeView()
            Unit
        }
    }
}
