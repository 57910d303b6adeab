// Stand-in for androidx.core's AccessibilityNodeInfoCompat.Api34Impl: platform accessibility
// actions added in API 34.
package app.backhandler;

import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityActions {
    private AccessibilityActions() {
    }

    public static AccessibilityNodeInfo.AccessibilityAction scrollInDirection() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
    }
}
