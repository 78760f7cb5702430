package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult

/** Hands [result] back to whoever listens for [destination] on [fragment]'s fragment manager. */
fun navigateWithResult(fragment: Fragment, destination: String, result: Map<String, Any?>) {
    fragment.setFragmentResult(destination, bundleOf(*result.toList().toTypedArray()))
}
