package unnamed

import androidx.fragment.app.Fragment

/**
 * The activeness feature: its history screen, which MiscActivity opens, and that screen's title.
 */
interface ActivenessApi2 {
    fun getFragment(): Fragment

    fun getTitle(): String
}
