/*
 * A clickable text span that, when tapped, asks its host accessibility node to perform a stored
 * action, putting the span's id in the arguments bundle so the host can tell which span was
 * activated.
 */
package unnamed;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibleClickableSpan extends ClickableSpan {
    public final int actionId;
    public final int spanId;
    public final AccessibilityNodeInfoCompat spanHost;

    public AccessibleClickableSpan(int spanId, AccessibilityNodeInfoCompat spanHost, int actionId) {
        this.spanId = spanId;
        this.spanHost = spanHost;
        this.actionId = actionId;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        this.spanHost.performAction(this.actionId, bundle);
    }
}
