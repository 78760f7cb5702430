package unnamed

import androidx.fragment.app.Fragment

/**
 * The registry's [CovidDataNavigator]: the covid data screen, which the more-menu opens in
 * MiscActivity; the flag MiscActivity passes is whether the data may be edited afterwards.
 */
class CovidDataFeature : CovidDataNavigator {
    override fun getFragment(model: Boolean): Fragment = CovidDataFragment.newInstance(CovidDataModel(model))

    override val title: String = "CovidDataFragment"
}
