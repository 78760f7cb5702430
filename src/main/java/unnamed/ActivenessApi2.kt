package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment

/**
 * The activeness feature: its screen (the activeness tabs, the history among them), which the menu and
 * MiscActivity open, and that screen's title.
 */
interface ActivenessApi2 {
    fun getFragment(): Fragment

    fun getTitle(): String

    /**
     * Stops the activeness tracking when a shift starts (ShiftInteractorImpl.stopTracking). No file
     * holds the activeness tracker (`ActivenessApiBuilder`), so nothing is tracked to stop.
     */
    fun stop() {}

    /**
     * Refreshes the activeness after the backend changed it (PushNotificationInteractor, on the
     * loyalty achievements push).
     */
    fun reset() {}

    /**
     * The activeness tracker's state as the order list reads it (tracking, on a break, available).
     * No file holds the tracker, so none of these holds.
     */
    fun isActive(): Boolean = false

    fun isOnBreak(): Boolean = false

    fun isAvailable(): Boolean = false

    /**
     * The activeness card of the more-menu (HomeAdapter's activeness row): the feature's title.
     */
    fun createSource(context: Context): View =
        LayoutInflater.from(context).inflate(R.layout.item_activeness, null, false).also {
            it.findViewById<TextView>(R.id.title).text = getTitle()
        }

    /**
     * The courier's activeness as the order details also read it (OrderDetailsInteractorImpl,
     * besides isActive): allowed and enabled. No file holds the activeness tracker, so none is.
     */
    fun isAllowed(): Boolean = false

    fun isEnabled(): Boolean = false
}
