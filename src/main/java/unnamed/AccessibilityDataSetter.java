/*
 * Singleton that hands a list of extra-data keys to an AccessibilityNodeInfo, after Kotlin null
 * checks on both the node and the list.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.List;

public final class AccessibilityDataSetter {
    public static final AccessibilityDataSetter instance = new AccessibilityDataSetter();

    public final void setAvailableExtraData(AccessibilityNodeInfo node, List<String> data) {
        Intrinsics.checkNotNullParameter(node, "node");
        Intrinsics.checkNotNullParameter(data, "data");
        node.setAvailableExtraData(data);
    }
}
