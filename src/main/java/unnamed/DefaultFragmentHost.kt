package unnamed

import androidx.fragment.app.Fragment

/**
 * The tariffs feature as the app's registry hands it out (the self-employment screen's tariffs,
 * beside its offer and agreements): the courier's tariff description (ItemsFragment) and the tag
 * it is shown under. The incentives' tabs (TariffsFragment) are the menu's incentives row's.
 */
class DefaultFragmentHost : FragmentHost {

    override fun getTag(): String = "TariffsFragment"

    override fun getFragment(): Fragment = ItemsFragment()
}
