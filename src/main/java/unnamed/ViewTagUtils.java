package unnamed;

import android.view.View;
import android.view.ViewParent;

/**
 * Utils to work with View tag. Tags is an easy way to store some additional custom data to View.
 */
public class ViewTagUtils {

    /**
     * Searches the view and then its ancestors for the view tag.
     * @param v View to start search with
     * @return tag or null if failed
     */
    @SuppressWarnings("UnusedReturnValue")
    public static ViewTag findInheritedTag(View v) {
        // The view's own tag comes first. Ancestors are searched only when it has none, and the
        // nearest tagged ancestor wins.
        ViewTag tag = (ViewTag) v.getTag(R.id.view_tag);
        if (tag != null) {
            return tag;
        } else if (v.getParent() instanceof View) {
            ViewParent parent = v.getParent();
            // Anything stored under R.id.view_tag must be a ViewTag, or the cast throws. The
            // walk stops at the first parent that is not a View.
            while (tag == null && parent instanceof View) {
                tag = (ViewTag) ((View)parent).getTag(R.id.view_tag);
                parent = parent.getParent();
            }

            return tag;
        } else {
            return null;
        }
    }

    public static void setViewTag(View view, ViewTag tag) {
        view.setTag(R.id.view_tag, tag);
    }
}
