package unnamed

import androidx.fragment.app.Fragment

/**
 * The shift feature: ShiftFragment, shown under its tag.
 */
class ShiftApiFactory {
    fun create(): ShiftApi = object : ShiftApi {
        override fun getFragment(): Fragment = ShiftFragment()

        override fun getTitle(): String = "ShiftFragment"
    }
}
