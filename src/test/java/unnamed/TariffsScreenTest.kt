/*
 * Drives the real App and DashboardActivity against a Backend on port 8090 to test the tariffs and
 * incentives screens. setUp clears the DependencyGraph, starts the backend, initialises Firebase's
 * provider and seeds a courier with four incentives around today plus counted orders. openMenuRow
 * writes the courier's tokens into the app's authorization holder, opens the dashboard's profile
 * screen and taps a menu row found by its text. The tests poll with await, which idles the main
 * looper until a view appears. They read rows only after forcing a measure and layout, since an
 * unmeasured RecyclerView has no child rows. tearDown destroys the activity before clearing the
 * graph again.
 */
package unnamed

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import backend.Backend
import backend.IncentivePaths
import backend.PaymentPaths
import backend.TariffPaths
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
 * incentives tab lists the courier's current incentives (the running one with the orders counted,
 * the planned one), its second tab the finished ones (paid, failed); a tapped row shows the
 * incentive's details. The menu's documents of a self-employed courier open the courier's tariff.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class TariffsScreenTest {
    private lateinit var backend: Backend
    private lateinit var courier: backend.Store.Courier
    private var activity: ActivityController<DashboardActivity>? = null
    /**
     * Every incentive window in setUp is an offset of this one instant. So whether an incentive is
     * running, planned or finished depends only on those offsets, not on when the test runs.
     */
    private val today: OffsetDateTime = OffsetDateTime.now().truncatedTo(ChronoUnit.SECONDS)

    @Before
    fun setUp() {
        // Cleared before as well as after, so a graph left by an earlier test in the same process
        // cannot serve this test's App.
        DependencyGraph.clear()
        // A fixed port, unlike tests that pass 0 and hand backend.url() to their own client. The
        // App builds its own client, so the backend has to listen on the address the app connects
        // to.
        backend = Backend.start(8090)
        // Runs Firebase's init provider by its authority, as an installed app would at start, so
        // Firebase is initialised before the App's screens use it.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.evtevex.rider.firebaseinitprovider")
        courier = backend.store.addCourier("+79990001122", "Ivan")
        val store = backend.store
        // Weekend runs from yesterday to two days ahead, so it is current and running. Next week
        // starts in three days, so it is current and planned. Last week and Rainy days both ended
        // before today, so they are finished.
        IncentivePaths.offer(store, courier, "Weekend", "10 orders by Sunday", today.minusDays(1), today.plusDays(2), 10, 500)
        IncentivePaths.offer(store, courier, "Next week", "30 orders", today.plusDays(3), today.plusDays(10), 30, 2000)
        IncentivePaths.offer(store, courier, "Last week", "20 orders", today.minusDays(9), today.minusDays(2), 20, 1500)
        IncentivePaths.offer(store, courier, "Rainy days", "3 orders", today.minusDays(5), today.minusDays(4), 3, 300)
        // Orders an hour into the day five days back fall inside both Rainy days (3 of 3, paid)
        // and Last week (3 of 20, failed). The three orders today count toward Weekend, giving 3
        // of 10.
        repeat(3) { IncentivePaths.countOrder(store, courier, today.minusDays(5).plusHours(1)) }
        repeat(3) { IncentivePaths.countOrder(store, courier, today) }
    }

    @After
    fun tearDown() {
        // closing the screen releases its graph
        activity?.pause()?.stop()?.destroy()
        DependencyGraph.clear()
        // runCatching because a test may already have stopped the backend to force a load error.
        runCatching { backend.stop() }
    }

    /**
     * Polls value for up to ten seconds, idling the main looper between tries so posted UI work
     * can run. Past the deadline, value()!! throws, which fails the test instead of letting it
     * hang.
     */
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
        // A fixed 1080x1920 measure and layout makes the RecyclerView create child views.
        // childCount then counts only the rows that fit that height, not every adapter item.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list to (0 until list.childCount).map {
            val row = list.getChildAt(it)
            row.findViewById<TextView>(R.id.titleView).text.toString() + " / " + row.findViewById<TextView>(R.id.subtitleView).text
        }
    }

    /**
     * Gathers the text of every TextView under view, depth first, so a menu row can be matched by
     * any text it shows.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The dashboard's menu, logged in as [who], once [ready], its row titled [title] tapped. */
    private fun openMenuRow(title: String, who: backend.Store.Courier = courier, ready: () -> Any? = { Unit }): DashboardActivity {
        val app = RuntimeEnvironment.getApplication() as App
        val tokens = backend.store.issueTokens(who)
        // The App's ComponentHolder keeps the credentials its client sends. The first issued token
        // goes in as the JWT and the second as the refresh token.
        with((app.injector.components as ComponentHolder).authorization) {
            apiKey = "key"
            jwtToken = tokens[0]
            jwtRefreshToken = tokens[1]
        }
        // The dashboard is launched with the intent MainScreenEntryPoint builds for
        // ScreenType.profile, the screen whose menu is searched below.
        val intent = app.injector.components.resolve(MainScreenEntryPoint::class).screenIntent(app, ScreenType.profile)
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, intent).setup().also { activity = it }.get()
        // Lets a caller wait for app state the tapped row depends on; the default returns Unit at
        // once.
        await(ready)
        val menu = await { dashboard.findViewById<RecyclerView>(R.id.shimmerRoot)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        // Laid out 20000 tall so every menu row gets a child view, and the row searched for is
        // present however far down it sits.
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        menu.layout(0, 0, 1080, 20000)
        (0 until menu.childCount).map { menu.getChildAt(it) }.first { title in texts(it) }.performClick()
        return dashboard
    }

    /** The dashboard's menu, logged in as [who], its incentives row tapped. */
    private fun openTariffs(who: backend.Store.Courier = courier): View {
        val dashboard = openMenuRow("Tariffs and incentives", who)
        // Waits until the tapped row has put TariffsFragment in the content container. The
        // window's decor view is returned so tests can find the tabs and both pages.
        await { dashboard.supportFragmentManager.findFragmentById(R.id.content) as? TariffsFragment }
        return dashboard.window.decorView
    }

    @Test
    fun theIncentivesTabListsTheCurrentIncentivesWithTheOrdersCountedAndATappedOneShowsItsDetails() {
        val screen = openTariffs()

        val (list, rows) = rowsOf(screen, R.id.incentivesList)
        assertEquals(listOf("Weekend / 10 orders by Sunday", "Next week / 30 orders"), rows)
        // Weekend is running, so its row shows the three orders counted today. Next week has not
        // started, so its row has no value view at all.
        assertEquals("Засчитано заказов: 3", list.getChildAt(0).findViewById<TextView>(R.id.valueView).text.toString())
        assertEquals(null, list.getChildAt(1).findViewById<TextView>(R.id.valueView))

        // The details open as a dialog, found through ShadowDialog once the looper has run the
        // click.
        list.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = ShadowDialog.getLatestDialog()
        assertEquals("Weekend", sheet.findViewById<TextView>(R.id.noteView).text.toString())
        assertEquals("3", sheet.findViewById<TextView>(R.id.subtitleView).text.toString())
    }

    @Test
    fun theSecondTabListsTheFinishedIncentivesThePaidOneWithItsTotalAndWhyOneFailed() {
        val screen = openTariffs()
        val tabs = screen.findViewById<TabLayout>(R.id.tabLayout)

        // Selecting the tab moves the ViewPager2 to page 1, whose list uses its own recyclerView
        // id.
        tabs.selectTab(tabs.getTabAt(1))
        assertEquals(1, screen.findViewById<ViewPager2>(R.id.viewPager).currentItem)
        val (list, rows) = rowsOf(screen, R.id.recyclerView)

        assertEquals(listOf("Last week / 20 orders", "Rainy days / 3 orders"), rows)
        // Last week ended at 3 of its 20 orders, so it is the failed row and shows the reason.
        // Rainy days reached 3 of 3, so it is the paid row, with the reason hidden and the total
        // shown.
        assertEquals("— 3 of 20 orders", list.getChildAt(0).findViewById<TextView>(R.id.failReason).text.toString())
        val paid = list.getChildAt(1)
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(R.id.failReason, R.id.total).map { paid.findViewById<View>(it).visibility })
        assertEquals("300 ₽", paid.findViewById<TextView>(R.id.total).text.toString())
    }

    @Test
    fun theIncentivesTabSaysWhenThereAreNoneAndWhenTheyCouldNotBeLoaded() {
        // A second courier with no incentives, so the first load succeeds with an empty list.
        val screen = openTariffs(backend.store.addCourier("+79990003344", "Oleg"))

        val empty = await { screen.findViewById<View>(R.id.emptyView)?.takeIf { it.visibility == View.VISIBLE } }
        assertEquals("Сейчас бонусов нет", (empty as TextView).text.toString())

        // With the backend stopped, the retry's request fails and the error view must appear.
        // tearDown's runCatching absorbs the second stop.
        backend.stop()
        screen.findViewById<View>(R.id.retryButton).performClick()
        await { screen.findViewById<View>(R.id.errorView)?.takeIf { it.visibility == View.VISIBLE } }
    }

    /**
     * The menu's documents of a self-employed courier open the courier's tariff (RouterHolder2's
     * tariffs entry): before the tariff is set, an error, whose retry then loads it.
     */
    @Test
    fun theSelfEmployedsTariffShowsAnErrorUntilItIsSetAndARetryLoadsIt() {
        val app = RuntimeEnvironment.getApplication() as App
        PaymentPaths.registerSelfEmployed(backend.store, courier)
        // The documents row is tapped only once the app has stored self_employed_state in
        // Preferences after the registration made above.
        val dashboard = openMenuRow(app.getString(R.string.more_menu_documents)) { Preferences(app).getString("self_employed_state", null) }
        val documents = await { dashboard.supportFragmentManager.findFragmentById(R.id.content) as? SelfEmployedFragment }.requireView()
        // The offer turning visible marks the documents screen as loaded before its tariffs entry
        // is tapped.
        await { documents.findViewById<View>(R.id.offer).takeIf { it.visibility == View.VISIBLE } }
        documents.findViewById<View>(R.id.tariffs).performClick()
        val tariff = await { dashboard.supportFragmentManager.findFragmentByTag("TariffsFragment")?.view }

        // No tariff has been described yet, so the first load ends in the error view.
        val error = await { tariff.findViewById<RetryErrorView>(R.id.error).takeIf { it.visibility == View.VISIBLE } }
        TariffPaths.describe(backend.store, courier, "Self-employed", "From March 1", "Per order", "150 per delivered order", "Distance", "10 per km")
        // The click goes to the error view's second child, which triggers the reload now that the
        // tariff exists.
        error.getChildAt(1).performClick()
        // Four rows: the comment, the title and the two described lines, which the checks below
        // read in that order.
        val list = await { tariff.findViewById<RecyclerView>(R.id.list).takeIf { (it.adapter?.itemCount ?: 0) == 4 } }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        assertEquals("From March 1", rows[0].findViewById<TextView>(R.id.comment).text.toString())
        assertEquals("Self-employed", rows[1].findViewById<TextView>(R.id.title).text.toString())
        assertEquals(listOf("Per order: 150 per delivered order", "Distance: 10 per km"), rows.drop(2).map {
            it.findViewById<TextView>(R.id.title).text.toString() + ": " + it.findViewById<TextView>(R.id.description).text
        })
    }
}
