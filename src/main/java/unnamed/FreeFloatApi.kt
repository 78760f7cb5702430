package unnamed

import androidx.fragment.app.Fragment

/**
 * The free float feature: its screen and the title it is shown under. Its HTTP calls are
 * [FreeFloatSlotsApi].
 */
interface FreeFloatApi {
    fun getFragment(): Fragment

    fun getTitle(): String
}
