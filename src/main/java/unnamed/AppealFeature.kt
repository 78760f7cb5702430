package unnamed

import androidx.fragment.app.Fragment

/**
 * The registry's [AppealNavigator]: the appeal of a penalty, which the history opens in
 * MiscActivity by the penalty's id.
 */
class AppealFeature : AppealNavigator {
    override fun getFragment(penaltyId: Int): Fragment = AppealFragment.createFragment(AppealModel(penaltyId))

    override val title: String = "AppealFragment"
}
