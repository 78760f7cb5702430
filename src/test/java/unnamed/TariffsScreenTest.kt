package unnamed

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import backend.Backend
import backend.IncentivePaths
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.lang.reflect.Proxy
import java.time.OffsetDateTime
import java.time.temporal.ChronoUnit

/**
 * The tariffs screen as the menu's incentives row opens it (MoreMenuViewModel's TariffsScreen): its incentives
 * tab lists the courier's current incentives from the backend stand-in, its second tab the
 * finished ones; a tapped row shows the incentive's details.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = RegistryApp::class)
class TariffsScreenTest {
    private lateinit var backend: Backend
    private var activity: ActivityController<Host>? = null
    private val today: OffsetDateTime = OffsetDateTime.now().truncatedTo(ChronoUnit.SECONDS)

    @Before
    fun setUp() {
        backend = Backend.start(0)
        val courier = backend.store.addCourier("+79990001122", "Ivan")
        val tokens = ShiftsRepoTest.Tokens(backend.store.issueTokens(courier))
        val app = RuntimeEnvironment.getApplication() as RegistryApp
        val retrofit = AuthorizedApiClientFactory(app, tokens, StringProvider { backend.url() }).create()
        val authorization = AuthorizationRepositoryImpl(retrofit.create(AuthApi::class.java), tokens, object : CourierScreen {})
        app.apis[NetworkApi::class] = Proxy.newProxyInstance(NetworkApi::class.java.classLoader, arrayOf(NetworkApi::class.java)) { _, method, args ->
            when (method.name) {
                "createService" -> retrofit.create(args[0] as Class<*>)
                "getFeatureCheck" -> authorization
                "getErrorCallback" -> ErrorCallback2 { _, _ -> }
                else -> error("the tariffs screen calls no ${method.name}")
            }
        } as NetworkApi
        val store = backend.store
        IncentivePaths.offer(store, courier, "Weekend", "10 orders by Sunday", today.minusDays(1), today.plusDays(2), 10, 500)
        IncentivePaths.offer(store, courier, "Last week", "20 orders", today.minusDays(9), today.minusDays(2), 20, 1500)
        repeat(3) { IncentivePaths.countOrder(store, courier, today) }
    }

    @After
    fun tearDown() {
        // closing the screen releases its graph, which holds this test's network
        activity?.destroy()
        runCatching { backend.stop() }
    }

    private fun <T> await(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (value() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return value()!!
    }

    /** The list's rows once it shows some: each row's title and the line under it. */
    private fun rowsOf(root: View, listId: Int): Pair<RecyclerView, List<String>> {
        val list = await { root.findViewById<RecyclerView>(listId)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list to (0 until list.childCount).map {
            val row = list.getChildAt(it)
            row.findViewById<TextView>(R.id.titleView).text.toString() + " / " + row.findViewById<TextView>(R.id.subtitleView).text
        }
    }

    private fun openTariffs(): View {
        val activity = Robolectric.buildActivity(Host::class.java).setup().also { this.activity = it }.get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, TariffsFragment(), "tariffs").commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return activity.window.decorView
    }

    @Test
    fun theIncentivesTabListsTheCurrentIncentivesAndATappedOneShowsItsDetails() {
        val screen = openTariffs()

        val (list, rows) = rowsOf(screen, R.id.incentivesList)
        assertEquals(listOf("Weekend / 10 orders by Sunday"), rows)

        list.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = ShadowDialog.getLatestDialog()
        assertEquals("Weekend", sheet.findViewById<TextView>(R.id.noteView).text.toString())
        assertEquals("3", sheet.findViewById<TextView>(R.id.subtitleView).text.toString())
    }

    @Test
    fun theSecondTabListsTheFinishedIncentivesWithWhyOneFailed() {
        val screen = openTariffs()
        val tabs = screen.findViewById<TabLayout>(R.id.tabLayout)

        tabs.selectTab(tabs.getTabAt(1))
        assertEquals(1, screen.findViewById<ViewPager2>(R.id.viewPager).currentItem)
        val (list, rows) = rowsOf(screen, R.id.recyclerView)

        assertEquals(listOf("Last week / 20 orders"), rows)
        assertEquals("— 0 of 20 orders", list.getChildAt(0).findViewById<TextView>(R.id.failReason).text.toString())
    }

    @Test
    fun theIncentivesTabSaysWhenThereAreNoneAndWhenTheyCouldNotBeLoaded() {
        val courier = backend.store.addCourier("+79990003344", "Oleg")
        val app = RuntimeEnvironment.getApplication() as RegistryApp
        val tokens = ShiftsRepoTest.Tokens(backend.store.issueTokens(courier))
        val retrofit = AuthorizedApiClientFactory(app, tokens, StringProvider { backend.url() }).create()
        val network = app.apis.getValue(NetworkApi::class) as NetworkApi
        app.apis[NetworkApi::class] = Proxy.newProxyInstance(NetworkApi::class.java.classLoader, arrayOf(NetworkApi::class.java)) { _, method, args ->
            if (method.name == "createService") retrofit.create(args[0] as Class<*>) else method.invoke(network, *(args ?: emptyArray()))
        } as NetworkApi
        val screen = openTariffs()

        val empty = await { screen.findViewById<View>(R.id.emptyView)?.takeIf { it.visibility == View.VISIBLE } }
        assertEquals("Сейчас бонусов нет", (empty as TextView).text.toString())

        backend.stop()
        screen.findViewById<View>(R.id.retryButton).performClick()
        await { screen.findViewById<View>(R.id.errorView)?.takeIf { it.visibility == View.VISIBLE } }
    }
}
