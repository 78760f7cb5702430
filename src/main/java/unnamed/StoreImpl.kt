package unnamed

import androidx.fragment.app.Fragment

/**
 * The more-menu's self-employment entry: the application's first screen, which loads the
 * application's status and goes on to the citizenship list or the step the application is at.
 */
class StoreImpl : TabItem {
    override fun getTitle(): String = "CountryPickerFragment"

    override fun getFragment(): Fragment = CountryPickerFragment()
}
