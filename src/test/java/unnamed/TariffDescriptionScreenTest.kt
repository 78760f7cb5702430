package unnamed

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.TariffPaths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The tariff description as the registry's tariffs entry (RouterHolder2's FragmentHost, which the
 * self-employment screen opens) shows it: the courier's tariff from the backend stand-in, or an
 * error whose retry loads it again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = RegistryApp::class)
class TariffDescriptionScreenTest {
    private lateinit var backend: Backend

    @Before
    fun setUp() {
        backend = Backend.start(0)
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    @Test
    fun theTariffShowsItsCommentTitleAndBlocksAndARetryLoadsItAfterAnError() {
        val courier = backend.store.addCourier("+79990001177", "Oleg")
        (RuntimeEnvironment.getApplication() as RegistryApp).useBackend(backend, courier)
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        val host = RouterHolder2().router
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host.fragment, host.tag).commitNow()
        val screen = activity.window.decorView

        // No tariff yet: the error, with its retry.
        idleUntil { screen.findViewById<View>(R.id.error).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.error).visibility)

        TariffPaths.describe(backend.store, courier, "Self-employed", "From March 1", "Per order", "150 per delivered order", "Distance", "10 per km")
        (screen.findViewById<RetryErrorView>(R.id.error).getChildAt(1)).performClick()
        val list = screen.findViewById<RecyclerView>(R.id.list)
        idleUntil { (list.adapter?.itemCount ?: 0) == 4 }
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 1600)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        assertEquals("From March 1", rows[0].findViewById<TextView>(R.id.comment).text.toString())
        assertEquals("Self-employed", rows[1].findViewById<TextView>(R.id.title).text.toString())
        assertEquals(listOf("Per order: 150 per delivered order", "Distance: 10 per km"), rows.drop(2).map {
            it.findViewById<TextView>(R.id.title).text.toString() + ": " + it.findViewById<TextView>(R.id.description).text
        })
    }
}
