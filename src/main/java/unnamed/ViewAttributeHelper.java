package unnamed;

import android.view.View;

import java.util.Map;

public final class ViewAttributeHelper {
    public static final ViewAttributeHelper INSTANCE = new ViewAttributeHelper();

    public final Map<Integer, Integer> getAttributeSourceMap(View view) {
        d53.f(view, "view");
        Map<Integer, Integer> attributeSourceResourceMap = view.getAttributeSourceResourceMap();
        d53.e(attributeSourceResourceMap, "view.attributeSourceResourceMap");
        return attributeSourceResourceMap;
    }
}
