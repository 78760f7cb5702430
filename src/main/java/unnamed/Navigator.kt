package unnamed

import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Hands a screen's result to the screen that asked for it (a fragment result under
 * [requestKey], in the fragment manager both share) and closes the screen.
 */
object Navigator {
    fun navigate(fragment: Fragment, requestKey: String, result: Map<String, Parcelable?>) {
        val fragmentManager = fragment.parentFragmentManager
        fragmentManager.setFragmentResult(requestKey, bundleOf(*result.toList().toTypedArray()))
        if (fragmentManager.backStackEntryCount > 0) {
            fragmentManager.popBackStack()
        } else {
            fragmentManager.beginTransaction().remove(fragment).commit()
        }
    }
}
