/*
 * Describes the self-employed screen for navigation through a destination whose bundle carries the
 * flag. Its literal key must match the KEY_ENABLED value that SelfEmployedFragment reads.
 */
package unnamed

import android.os.Bundle

class SelfEmployedScreen(
    val isSelfEmployed: Boolean
) : Screen(true, SelfEmployedFragment.TAG) {
    override fun getFragmentDestination(): FragmentDestination {
        val bundle = Bundle().also { it.putBoolean("is_self_employed", isSelfEmployed) }
        return FragmentDestination(SelfEmployedFragment::class.java, bundle)
    }
}
