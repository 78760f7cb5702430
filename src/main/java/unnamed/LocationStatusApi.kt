package unnamed

import androidx.fragment.app.Fragment

/**
 * The location status feature: the screen that explains the location state to the courier.
 */
interface LocationStatusApi {
    fun getScreen(): Screen

    /** The screen's fragment and title, as MiscActivity opens it on its own. */
    val fragment: Fragment

    val title: String
}
