package unnamed

import android.app.Activity

/**
 * The width a PDF page is rendered at: the width of the activity's window, in pixels.
 */
object PageSizeProvider {
    @JvmStatic
    fun fromActivity(activity: Activity): Int = activity.resources.displayMetrics.widthPixels
}
