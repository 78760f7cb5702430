package unnamed

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * Base of the app's activities: reaches the app's managers and presenters, which ServiceLocator2
 * holds, and shows a screen's fragment as the activity's content.
 */
open class ManagerActivity : AppCompatActivity() {

    fun <T : Any> getViewModel(managerClass: Class<T>): T = ServiceLocator2.get(managerClass)

    fun <T : Any> resolvePresenter(presenterClass: Class<T>): T = ServiceLocator2.get(presenterClass)

    /** Replaces the activity's content with the fragment, under the tag. */
    fun openFragment(fragment: Fragment, tag: String, addToBackStack: Boolean) {
        val transaction = supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, fragment, tag)
        if (addToBackStack) {
            transaction.addToBackStack(tag)
        }
        transaction.commit()
    }

    /** Hands the activity's extras on to the fragment it opens. */
    fun <T : Fragment> T.withArguments(arguments: Bundle?): T {
        this.arguments = arguments
        return this
    }
}
