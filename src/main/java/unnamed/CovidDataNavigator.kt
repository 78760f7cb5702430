package unnamed

import androidx.fragment.app.Fragment

/**
 * The covid data feature: the screen where the courier enters their covid data.
 */
interface CovidDataNavigator {
    fun getFragment(model: Boolean): Fragment

    val title: String
}
