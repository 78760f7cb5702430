package unnamed

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import backend.Backend
import backend.IncentivePaths
import com.evtevex.rider.App
import com.evtevex.rider.R
import com.evtevex.rider.businesslayer.activities.DashboardActivity
import com.google.android.material.tabs.TabLayout
import com.google.firebase.provider.FirebaseInitProvider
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
import java.time.OffsetDateTime
import java.time.temporal.ChronoUnit

/**
 * The tariffs screen as the app opens it (App, a courier logged in at the stand-in on the app's
 * address): the menu's incentives row (MoreMenuViewModel's TariffsScreen) on the dashboard. Its
 * incentives tab lists the courier's current incentives, its second tab the finished ones; a
 * tapped row shows the incentive's details.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class TariffsScreenTest {
    private lateinit var backend: Backend
    private lateinit var courier: backend.Store.Courier
    private var activity: ActivityController<DashboardActivity>? = null
    private val today: OffsetDateTime = OffsetDateTime.now().truncatedTo(ChronoUnit.SECONDS)

    @Before
    fun setUp() {
        DependencyGraph.clear()
        backend = Backend.start(8090)
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.evtevex.rider.firebaseinitprovider")
        courier = backend.store.addCourier("+79990001122", "Ivan")
        val store = backend.store
        IncentivePaths.offer(store, courier, "Weekend", "10 orders by Sunday", today.minusDays(1), today.plusDays(2), 10, 500)
        IncentivePaths.offer(store, courier, "Last week", "20 orders", today.minusDays(9), today.minusDays(2), 20, 1500)
        repeat(3) { IncentivePaths.countOrder(store, courier, today) }
    }

    @After
    fun tearDown() {
        // closing the screen releases its graph
        activity?.pause()?.stop()?.destroy()
        DependencyGraph.clear()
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

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The dashboard's menu, logged in as [who], its incentives row tapped. */
    private fun openTariffs(who: backend.Store.Courier = courier): View {
        val app = RuntimeEnvironment.getApplication() as App
        val tokens = backend.store.issueTokens(who)
        with((app.injector.components as ComponentHolder).authorization) {
            apiKey = "key"
            jwtToken = tokens[0]
            jwtRefreshToken = tokens[1]
        }
        val intent = app.injector.components.resolve(MainScreenEntryPoint::class).screenIntent(app, ScreenType.profile)
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, intent).setup().also { activity = it }.get()
        val menu = await { dashboard.findViewById<RecyclerView>(R.id.shimmerRoot)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        menu.layout(0, 0, 1080, 20000)
        (0 until menu.childCount).map { menu.getChildAt(it) }.first { "Tariffs and incentives" in texts(it) }.performClick()
        await { dashboard.supportFragmentManager.findFragmentById(R.id.content) as? TariffsFragment }
        return dashboard.window.decorView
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
        val screen = openTariffs(backend.store.addCourier("+79990003344", "Oleg"))

        val empty = await { screen.findViewById<View>(R.id.emptyView)?.takeIf { it.visibility == View.VISIBLE } }
        assertEquals("Сейчас бонусов нет", (empty as TextView).text.toString())

        backend.stop()
        screen.findViewById<View>(R.id.retryButton).performClick()
        await { screen.findViewById<View>(R.id.errorView)?.takeIf { it.visibility == View.VISIBLE } }
    }
}
