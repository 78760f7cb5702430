/*
 * Singleton that returns a View's attribute source resource map, from attribute ids to the
 * resource ids that set them. It throws at once if the platform returns null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import java.util.Map;

public final class ViewAttributeHelper {
    public static final ViewAttributeHelper INSTANCE = new ViewAttributeHelper();

    public final Map<Integer, Integer> getAttributeSourceMap(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Map<Integer, Integer> attributeSourceResourceMap = view.getAttributeSourceResourceMap();
        Intrinsics.checkNotNullExpressionValue(attributeSourceResourceMap, "view.attributeSourceResourceMap");
        return attributeSourceResourceMap;
    }
}
