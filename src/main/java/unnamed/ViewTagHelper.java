/*
 * Stores a LifecycleOwner on a view under the view-tree lifecycle owner tag id, and finds the
 * nearest one by walking up through the parents.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.runtime.R;

public class ViewTagHelper {

    public static void attachTag(View view, LifecycleOwner lifecycleOwner) {
        view.setTag(R.id.view_tree_lifecycle_owner, lifecycleOwner);
    }

    /**
     * Looks up the attached tag in the view hierarchy, walking up from the view through its parents.
     */
    public static LifecycleOwner findTag(View view) {
        LifecycleOwner tag = (LifecycleOwner) view.getTag(R.id.view_tree_lifecycle_owner);
        if (tag != null) {
            return tag;
        }

        ViewParent parent = view.getParent();

        // The loop stops at the first tagged ancestor or when the parent is no longer a View, and
        // returns null if no view on the path carries the tag.
        while (tag == null && parent instanceof View) {
            view = (View) parent;
            tag = (LifecycleOwner) view.getTag(R.id.view_tree_lifecycle_owner);
            parent = view.getParent();
        }

        return tag;
    }

}
