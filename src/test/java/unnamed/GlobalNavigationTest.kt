/*
 * Checks, under Robolectric, that a GlobalRouter with a GlobalNavigator subscribed to its
 * navigator holder puts each screen's fragment into one container of a bare FragmentActivity.
 * openDashboard builds the activity, the container and a subscribed router before each test. Each
 * test then issues router commands and reads the result through shown(), which drains the main
 * looper first so that posted fragment transactions have run. The tests cover forward navigation
 * with arguments, back, replace on the first screen, and commands given before any navigator
 * subscribes.
 */
package unnamed

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Screens opened through the app-wide router land in the dashboard's content; back returns. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class GlobalNavigationTest {

    /**
     * Empty fragment types that exist only so the assertions can tell the screens apart by class.
     */
    class ListFragment : Fragment()
    class DetailsFragment : Fragment()

    private lateinit var activity: FragmentActivity
    private lateinit var router: GlobalRouter
    /**
     * The same id goes on the content FrameLayout, into every GlobalNavigator and into shown(), so
     * all three look at one container.
     */
    private val containerId = 0x7f0a0fff

    /**
     * This screen builds its fragment directly through createFragment.
     */
    private val listScreen = object : Screen(true, "ListFragment") {
        override fun createFragment(): Fragment = ListFragment()
    }

    /**
     * This screen is described by a fragment class plus an arguments bundle, so the test also
     * shows that the bundle reaches the created fragment; for example, id "42" is read back
     * through requireArguments.
     */
    private fun detailsScreen(id: String) = object : Screen(true, "DetailsFragment") {
        override fun getFragmentDestination() =
            FragmentDestination(DetailsFragment::class.java, Bundle().apply { putString("id", id) })
    }

    /**
     * Without idling the looper, the container could still hold the previous fragment or nothing;
     * the method returns null when the container is empty.
     */
    private fun shown(): Fragment? {
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentById(containerId)
    }

    @Before
    fun openDashboard() {
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // A bare FrameLayout as the whole content gives the navigator its container without any
        // layout resource.
        activity.setContentView(FrameLayout(activity).apply { id = containerId })
        router = GlobalRouter(false)
        // Because the navigator subscribes at once, commands take effect on the activity as soon
        // as the looper is idled.
        router.getNavigatorHolder().subscribe(GlobalNavigator(activity, containerId))
    }

    @Test
    fun screensOpenInTheContentAndBackReturns() {
        router.navigateTo(listScreen)
        assertTrue(shown() is ListFragment)

        // navigate puts the details on top of the list, which the back below must return to.
        router.navigate(detailsScreen("42"))
        val details = shown()
        assertTrue(details is DetailsFragment)
        assertEquals("42", details!!.requireArguments().getString("id"))

        router.back()
        assertTrue(shown() is ListFragment)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun replaceKeepsTheDepthAndBackFromTheFirstScreenFinishes() {
        router.navigateTo(listScreen)
        // Idling here commits the list before replace runs.
        shown()
        router.replace(detailsScreen("7"))
        assertTrue(shown() is DetailsFragment)

        // After replace, the first back does not finish the activity, and the second back, from
        // the first screen, does.
        router.back()
        shown()
        assertFalse(activity.isFinishing)
        router.back()
        shown()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun commandsGivenBeforeTheNavigatorSubscribesRunWhenItDoes() {
        // This router has no navigator yet, so the command must be held, and the container stays
        // empty.
        val early = GlobalRouter(false)
        early.navigateTo(listScreen)
        assertEquals(null, shown())

        // Subscribing runs the held navigateTo, and the list appears.
        early.getNavigatorHolder().subscribe(GlobalNavigator(activity, containerId))
        assertTrue(shown() is ListFragment)
    }
}
