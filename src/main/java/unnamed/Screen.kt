package unnamed

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * A fragment screen opened through the app's routers: keyed by [getScreenKey], kept in the back
 * stack when [isAddToBackStack]. A screen gives either a [FragmentDestination] (class and
 * arguments) or a fragment instance from [createFragment]; an activity screen gives the intent
 * from [createIntent] instead, keyed by its class.
 */
abstract class Screen(
    private val addToBackStack: Boolean,
    private val screenKey: String
) : ScreenRouter {

    constructor() : this(false, "")

    override fun getScreenKey(): String = screenKey.ifEmpty { javaClass.name }

    fun isAddToBackStack(): Boolean = addToBackStack

    open fun getFragmentDestination(): FragmentDestination? = null

    open fun createFragment(): Fragment? = null

    open fun createIntent(context: Context): Intent? = null
}
