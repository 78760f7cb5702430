package unnamed

import androidx.fragment.app.Fragment

/**
 * The tariffs feature as the app's registry hands it out: the tariffs screen (incentives and
 * orders tabs) and the tag it is shown under.
 */
class DefaultFragmentHost : FragmentHost {

    override fun getTag(): String = "TariffsFragment"

    override fun getFragment(): Fragment = TariffsFragment()
}
