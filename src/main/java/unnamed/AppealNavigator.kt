package unnamed

import androidx.fragment.app.Fragment

/**
 * The appeal feature: the screen to appeal a penalty, by the penalty's id.
 */
interface AppealNavigator {
    fun getFragment(penaltyId: Int): Fragment

    val title: String
}
