package unnamed;

import android.view.View;
import android.view.ViewParent;

public class ViewTagHelper {

    public static void attachTag(View view, LifecycleOwner lifecycleOwner) {
        view.setTag(ViewTags.ownerTag, lifecycleOwner);
    }

    /**
     * Looks up the attached tag in the view hierarchy, walking up from the view through its parents.
     */
    public static LifecycleOwner findTag(View view) {
        LifecycleOwner tag = (LifecycleOwner) view.getTag(ViewTags.ownerTag);
        if (tag != null) {
            return tag;
        }

        ViewParent parent = view.getParent();

        // The nearest tagged ancestor wins; the walk stops at the first parent that is not a View,
        // and null comes back if none is tagged.
        while (tag == null && parent instanceof View) {
            view = (View) parent;
            tag = (LifecycleOwner) view.getTag(ViewTags.ownerTag);
            parent = view.getParent();
        }

        return tag;
    }

}
