package unnamed

import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import java.util.Optional

/**
 * The navigator NavigatorFactory builds over the app's [globalRouter], with the error callback it
 * injects (no file calls a member of it), and [navigate], which hands a screen's result to the
 * screen that asked for it (a fragment result under requestKey, in the fragment manager both
 * share) and closes the screen.
 */
class Navigator(val globalRouter: GlobalRouter) {
    var errorCallback: Optional<ErrorCallback> = Optional.empty()

    companion object {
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
}
