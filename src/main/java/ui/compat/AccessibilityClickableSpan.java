/*
 * Clickable span that, when clicked, sends its stored action id to the helper's nodeInfo. It
 * passes the span's own id in a Bundle under the key ACCESSIBILITY_CLICKABLE_SPAN_ID.
 */
package ui.compat;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityClickableSpan extends ClickableSpan {
    public final int spanId;
    public final AccessibilityHelper helper;
    public final int actionId;

    public AccessibilityClickableSpan(int spanId, AccessibilityHelper accessibilityHelper, int actionId) {
        this.spanId = spanId;
        this.helper = accessibilityHelper;
        this.actionId = actionId;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        this.helper.nodeInfo.performAction(this.actionId, bundle);
    }
}
