package unnamed

import androidx.fragment.app.Fragment

/**
 * The shift feature: its screen and the title it is shown under.
 */
interface ShiftApi {
    fun getFragment(): Fragment

    fun getTitle(): String
}
