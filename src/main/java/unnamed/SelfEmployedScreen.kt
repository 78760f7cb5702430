package unnamed

import android.os.Bundle

class SelfEmployedScreen(
    val isSelfEmployed: Boolean
) : Screen(shouldBeReplaced = true, tag = SelfEmployedFragment.TAG) {
    override fun createFragment(): FragmentDestination {
        // This key must equal SelfEmployedFragment.KEY_ENABLED, which is private there.
        val bundle = Bundle().also { it.putBoolean("is_self_employed", isSelfEmployed) }
        return FragmentDestination(SelfEmployedFragment::class.java, args = bundle)
    }
}
