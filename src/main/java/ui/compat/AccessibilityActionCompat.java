/*
 * Wraps a platform AccessibilityNodeInfo.AccessibilityAction together with an integer action id,
 * and builds a table of standard actions once when the class loads. Each constructor call either
 * keeps the platform action it is given or, when given null, builds a new platform action from the
 * id and label. A few of the built instances are kept in static fields for callers. Equality and
 * hashing look only at the wrapped platform action, while toString names the action through
 * AccessibilityHelper.actionName.
 */
package ui.compat;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

import app.backhandler.AccessibilityActions;

public final class AccessibilityActionCompat {
    /**
     * Shared instances set once in the static block below and never reassigned.
     */
    public static final AccessibilityActionCompat ACTION_ACCESSIBILITY_FOCUS;
    public static final AccessibilityActionCompat ACTION_CLEAR_ACCESSIBILITY_FOCUS;
    public static final AccessibilityActionCompat ACTION_SCROLL_FORWARD;
    public static final AccessibilityActionCompat ACTION_SCROLL_BACKWARD;
    public static final AccessibilityActionCompat ACTION_SCROLL_UP;
    public static final AccessibilityActionCompat ACTION_SCROLL_LEFT;
    public static final AccessibilityActionCompat ACTION_SCROLL_DOWN;
    public static final AccessibilityActionCompat ACTION_SCROLL_RIGHT;

    /**
     * The id given at construction. toString uses it, but equals and hashCode do not.
     */
    public final int actionId;
    /**
     * The platform AccessibilityAction. It is never null after construction, because the
     * constructor builds one when none is passed.
     */
    public final Object action;

    static {
        // This first group passes no platform action, so each call builds one from its id. The ids
        // are single bits, doubling from 1 up to 2097152.
        new AccessibilityActionCompat(null, 1, null, null);
        new AccessibilityActionCompat(null, 2, null, null);
        new AccessibilityActionCompat(null, 4, null, null);
        new AccessibilityActionCompat(null, 8, null, null);
        new AccessibilityActionCompat(null, 16, null, null);
        new AccessibilityActionCompat(null, 32, null, null);
        ACTION_ACCESSIBILITY_FOCUS = new AccessibilityActionCompat(null, 64, null, null);
        ACTION_CLEAR_ACCESSIBILITY_FOCUS = new AccessibilityActionCompat(null, 128, null, null);
        new AccessibilityActionCompat(null, 256, null, MoveAtGranularityAction.class);
        new AccessibilityActionCompat(null, 512, null, MoveAtGranularityAction.class);
        new AccessibilityActionCompat(null, 1024, null, HtmlElementAction.class);
        new AccessibilityActionCompat(null, 2048, null, HtmlElementAction.class);
        ACTION_SCROLL_FORWARD = new AccessibilityActionCompat(null, 4096, null, null);
        ACTION_SCROLL_BACKWARD = new AccessibilityActionCompat(null, 8192, null, null);
        new AccessibilityActionCompat(null, 16384, null, null);
        new AccessibilityActionCompat(null, 32768, null, null);
        new AccessibilityActionCompat(null, 65536, null, null);
        new AccessibilityActionCompat(null, 131072, null, SetSelectionAction.class);
        new AccessibilityActionCompat(null, 262144, null, null);
        new AccessibilityActionCompat(null, 524288, null, null);
        new AccessibilityActionCompat(null, 1048576, null, null);
        new AccessibilityActionCompat(null, 2097152, null, SetTextAction.class);
        // Read once and used below to decide, for the newest actions, whether a platform constant
        // exists to pass.
        int sdk = Build.VERSION.SDK_INT;
        // From here on each id comes from android.R.id and the matching platform constant is
        // passed, so the constructor keeps that object instead of building one.
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN, android.R.id.accessibilityActionShowOnScreen, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION, android.R.id.accessibilityActionScrollToPosition, null, ScrollToPositionAction.class);
        ACTION_SCROLL_UP = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP, android.R.id.accessibilityActionScrollUp, null, null);
        ACTION_SCROLL_LEFT = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT, android.R.id.accessibilityActionScrollLeft, null, null);
        ACTION_SCROLL_DOWN = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN, android.R.id.accessibilityActionScrollDown, null, null);
        ACTION_SCROLL_RIGHT = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT, android.R.id.accessibilityActionScrollRight, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP, android.R.id.accessibilityActionPageUp, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN, android.R.id.accessibilityActionPageDown, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT, android.R.id.accessibilityActionPageLeft, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT, android.R.id.accessibilityActionPageRight, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK, android.R.id.accessibilityActionContextClick, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS, android.R.id.accessibilityActionSetProgress, null, SetProgressAction.class);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW, android.R.id.accessibilityActionMoveWindow, null, MoveWindowAction.class);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP, android.R.id.accessibilityActionShowTooltip, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP, android.R.id.accessibilityActionHideTooltip, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD, android.R.id.accessibilityActionPressAndHold, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER, android.R.id.accessibilityActionImeEnter, null, null);
        // Actions newer than the running platform get a freshly built platform action instead
        new AccessibilityActionCompat(sdk >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START : null, android.R.id.accessibilityActionDragStart, null, null);
        new AccessibilityActionCompat(sdk >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP : null, android.R.id.accessibilityActionDragDrop, null, null);
        new AccessibilityActionCompat(sdk >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL : null, android.R.id.accessibilityActionDragCancel, null, null);
        new AccessibilityActionCompat(sdk >= 33 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS : null, android.R.id.accessibilityActionShowTextSuggestions, null, null);
        // This action takes its platform object from AccessibilityActions.scrollInDirection() only
        // on SDK 34 or later. Below that, a new action is built from the id.
        new AccessibilityActionCompat(sdk >= 34 ? AccessibilityActions.scrollInDirection() : null, android.R.id.accessibilityActionScrollInDirection, null, null);
    }

    /**
     * Convenience constructor for custom actions. It builds a platform action from the id and
     * label, so toString can show the label when the id has no known name.
     */
    public AccessibilityActionCompat(int actionId, String label) {
        this(null, actionId, label, null);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality ignores actionId, so two instances wrapping equal platform actions are equal
        // even when their ids differ.
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof AccessibilityActionCompat)) {
            return false;
        }
        Object otherAction = ((AccessibilityActionCompat) obj).action;
        Object ownAction = this.action;
        // A null action equals only another null action. Otherwise the platform action's own
        // equals decides.
        if (ownAction == null) {
            if (otherAction != null) {
                return false;
            }
        } else if (!ownAction.equals(otherAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.action;
        // Stays consistent with equals by hashing the same wrapped action, with 0 for null.
        if (obj != null) {
            return obj.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AccessibilityActionCompat: ");
        String name = AccessibilityHelper.actionName(this.actionId);
        // When actionName returns ACTION_UNKNOWN, the platform action's label is shown instead, if
        // it has one. For example, an action whose id is reported as ACTION_UNKNOWN and whose
        // label is "Archive" prints "AccessibilityActionCompat: Archive".
        if (name.equals("ACTION_UNKNOWN") && ((AccessibilityNodeInfo.AccessibilityAction) this.action).getLabel() != null) {
            name = ((AccessibilityNodeInfo.AccessibilityAction) this.action).getLabel().toString();
        }
        sb.append(name);
        return sb.toString();
    }

    /**
     * Main constructor. A non-null action is stored as given, while null makes a new platform
     * action from actionId and label, so the label matters only in that case.
     */
    public AccessibilityActionCompat(Object action, int actionId, CharSequence label, Class argumentsClass) {
        this.actionId = actionId;
        if (action == null) {
            this.action = new AccessibilityNodeInfo.AccessibilityAction(actionId, label);
            return;
        }
        this.action = action;
    }
}
