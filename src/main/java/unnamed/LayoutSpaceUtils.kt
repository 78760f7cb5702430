package unnamed

import android.app.Activity

/**
 * Extra room a list lays out beyond what is visible, so the next pages are ready before they
 * scroll into view.
 */
class LayoutSpaceUtils {

    companion object {

        /** One screen height of the activity's display. */
        fun calculateExtraSpace(activity: Activity): Int =
            activity.resources.displayMetrics.heightPixels
    }
}
