package unnamed

import androidx.fragment.app.Fragment

/**
 * A fragment screen opened through the app's routers: keyed by [getScreenKey], kept in the back
 * stack when [isAddToBackStack]. A screen gives either a [FragmentDestination] (class and
 * arguments) or a fragment instance from [createFragment].
 */
abstract class Screen(
    private val addToBackStack: Boolean,
    private val screenKey: String
) : ScreenRouter {

    override fun getScreenKey(): String = screenKey

    fun isAddToBackStack(): Boolean = addToBackStack

    open fun getFragmentDestination(): FragmentDestination? = null

    open fun createFragment(): Fragment? = null
}
