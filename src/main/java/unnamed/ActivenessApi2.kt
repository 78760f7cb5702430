package unnamed

import androidx.fragment.app.Fragment

/**
 * The activeness feature: its history screen, which MiscActivity opens, and that screen's title.
 */
interface ActivenessApi2 {
    fun getFragment(): Fragment

    fun getTitle(): String

    /**
     * Stops the activeness tracking when a shift starts (ShiftInteractorImpl.stopTracking). No file
     * holds the activeness tracker (`ActivenessApiBuilder`), so nothing is tracked to stop.
     */
    fun stop() {}
}
