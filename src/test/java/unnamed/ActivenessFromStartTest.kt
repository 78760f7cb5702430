/*
 * Drives the activeness screens end to end under App on Robolectric. Before each test, setUp
 * empties the class-level holders, starts a Backend on port 8090, creates a courier with 120
 * points and writes its tokens into the app's authorization holder. Most tests then open
 * DashboardActivity on the profile screen and walk from the menu card into the level tab. The
 * await helper idles the main looper and polls until a view condition holds, so network replies
 * and fragment transactions settle before each assertion. Flagged screens get their remote-config
 * default set before anything opens. Teardown destroys every controller in opened, resets remote
 * config and clears the graph, so no subscription or flag outlives its test.
 */
package unnamed

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.work.WorkInfo
import androidx.work.WorkManager
import backend.ActivenessPaths
import backend.Backend
import com.evtevex.rider.App
import com.evtevex.rider.R
import com.evtevex.rider.activeness_impl.domain.entity.EntryPointEntity
import com.evtevex.rider.activeness_impl.domain.main.worker.UpdateActivenessPointsWorker
import com.evtevex.rider.activeness_impl.domain.main.worker.UpdateLoyaltyInfoWorker
import com.evtevex.rider.businesslayer.activities.DashboardActivity
import com.evtevex.rider.notificationservice.NotificationService
import com.google.android.material.tabs.TabLayout
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.provider.FirebaseInitProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.time.OffsetDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The activeness screens as the app opens them (App, its registry and graphs, the stand-in on the
 * app's address, a courier logged in): the menu's activeness card opens the level tab, whose
 * advantages and history tab are shown from there; the loyalty push, as the app's messaging service
 * receives it, schedules the points' refresh (UpdateActivenessPointsWorker) and keeps the level read
 * again (UpdateLoyaltyInfoWorker); with their remote config keys on, the achievements and one
 * achievement's levels, the tournaments, the reports tab.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ActivenessFromStartTest {
    private lateinit var backend: Backend
    private lateinit var app: App
    private lateinit var courier: backend.Store.Courier
    private lateinit var activity: DashboardActivity
    /**
     * Every activity or service controller a test builds is added here, so stop can take each one
     * through its end of life.
     */
    private val opened = mutableListOf<org.robolectric.android.controller.ComponentController<*, *>>()

    @Before
    fun start() {
        // These holders are reached through their type names and keep state across tests in one
        // JVM, so they are emptied before the app's graph is read again.
        DependencyGraph.clear()
        DependencyInjector.release()
        TipsComponent.release()
        ReportsComponent.clear()
        backend = Backend.start(8090)
        app = RuntimeEnvironment.getApplication() as App
        // Creates FirebaseInitProvider under its authority, so Firebase is initialised before
        // FirebaseRemoteConfig.getInstance() and the messaging service are used.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.evtevex.rider.firebaseinitprovider")
        courier = backend.store.addCourier("+79990007799", "Pavel")
        val tokens = backend.store.issueTokens(courier)
        // Writing the issued pair into the app's authorization component makes the app's requests
        // carry this courier's tokens without going through a login screen; tokens[0] is the
        // access token and tokens[1] the refresh token.
        with((app.injector.components as ComponentHolder).authorization) {
            apiKey = "key"
            jwtToken = tokens[0]
            jwtRefreshToken = tokens[1]
        }
        // 120 points falls in Silver's range, which starts at 100, so the menu card and the level
        // tab both read "Silver", and levelTab waits on that text.
        ActivenessPaths.addPoints(backend.store, courier, 120)
    }

    @After
    fun stop() {
        // closed: their subscriptions to the app's bus end
        opened.forEach { if (it is org.robolectric.android.controller.ActivityController<*>) it.pause().stop().destroy() else (it as org.robolectric.android.controller.ServiceController<*>).destroy() }
        // Runs the callbacks that destroying posted to the main looper before the backend is
        // stopped under them.
        shadowOf(Looper.getMainLooper()).idle()
        // Flags set with setDefaultsAsync in one test would otherwise still be on in the next.
        FirebaseRemoteConfig.getInstance().reset()
        backend.stop()
        DependencyGraph.clear()
    }

    /**
     * Each round idles the main looper so posted UI work runs, returns the first non-null result
     * of found, and otherwise sleeps 20 ms so background threads such as network calls can
     * progress. After 10 s, roughly 500 rounds, it fails with an AssertionError naming what was
     * awaited.
     */
    private fun <T> await(what: String, found: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            found()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /**
     * Robolectric gives a RecyclerView no real size, so it is measured exactly at 1080 by 20000 px
     * and laid out to make the adapter bind its rows as children. The result holds only the bound
     * children, not every adapter item; at 20000 px tall, short lists are bound in full.
     */
    private fun RecyclerView.rows(): List<View> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 20000)
        return (0 until childCount).map { getChildAt(it) }
    }

    /**
     * Null when the view has no such TextView, so rows without that id can be filtered or compared
     * as null.
     */
    private fun text(view: View, id: Int) = view.findViewById<TextView>(id)?.text?.toString()

    /**
     * The fragment currently in the activity's content container, which navigation replaces as
     * screens open.
     */
    private fun top(): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.content)

    /** The menu's activeness card tapped: the activeness tabs on the courier's level. */
    private fun levelTab(): View {
        // The intent comes from the app's own MainScreenEntryPoint for the profile screen; setup()
        // takes the activity through create, start and resume and makes it visible.
        activity = Robolectric.buildActivity(DashboardActivity::class.java,
            app.injector.components.resolve(MainScreenEntryPoint::class).screenIntent(app, ScreenType.profile)).setup().also { opened += it }.get()
        // The menu counts as loaded once its adapter has at least one item; before that, rows
        // would find no card.
        val menu = await("the menu") { activity.findViewById<RecyclerView>(R.id.shimmerRoot)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        // The activeness card is recognised by its type and by the level it shows, so this also
        // waits for the level request to come back.
        val card = await("the card") { menu.rows().firstOrNull { it is ActivenessView && text(it, R.id.popupTitleTv) == "Silver" } }
        card.performClick()
        // The level tab lives as a child of MainFragment, and it is returned only once its title
        // shows the courier's level.
        return await("the level tab") {
            (top() as? MainFragment)?.childFragmentManager?.fragments?.filterIsInstance<ActivenessUserInfoFragment>()
                ?.firstOrNull()?.view?.takeIf { text(it, R.id.titleText) == "Silver" }
        }
    }

    @Test
    fun theAdvantagesOpenOnTheCouriersLevelAndATappedOneShowsItsSheet() {
        // With no remote-config flag set, this is the level tab's path to the advantages.
        levelTab().findViewById<View>(R.id.rewardsButton).performClick()

        val pager = await("the advantages") { (top() as? AdvantagesFragment)?.view?.findViewById<ViewPager2>(R.id.viewPager)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        // The pager opens on the courier's level, which is the second page (index 1) rather than
        // the first.
        assertEquals(1, pager.currentItem)
        val page = await("the level's page") {
            // A FragmentStateAdapter resumes only the page in view, so the resumed
            // AdvantagesFragment2 is the current page and not a neighbour kept in memory.
            top()!!.childFragmentManager.fragments.filterIsInstance<AdvantagesFragment2>().firstOrNull { it.isResumed }?.view
        }
        assertEquals("Silver", text(page, R.id.title))
        val rows = page.findViewById<RecyclerView>(R.id.recycler).rows()
        assertEquals(listOf("Priority support", "Early slot choice"), rows.map { text(it, R.id.title) })
        // Taps the second advantage; its description sheet is then found by tag among the top
        // screen's child fragments.
        rows[1].performClick()
        val sheet = await("the sheet") { top()!!.childFragmentManager.findFragmentByTag("BottomAdvantageDescriptionFragment")?.view }
        assertEquals("Early slot choice from 100 points", text(sheet, R.id.description))
    }

    @Test
    fun theHistoryTabListsTheCouriersEventsByDayUnderTheDaysPoints() {
        // Fixed at noon so minusHours(1) stays on today and minusDays(1) falls on yesterday,
        // whatever time the test runs.
        val today = OffsetDateTime.now().withHour(12)
        ActivenessPaths.event(backend.store, courier, today.minusDays(1), "Order", "Delivered on time", "+", 10, "A-1")
        ActivenessPaths.event(backend.store, courier, today.minusHours(1), "Late order", "Delivered late", "-", -3, "A-2")
        ActivenessPaths.event(backend.store, courier, today, "Order", "Delivered on time", "+", 10, "A-3")
        levelTab()

        // Tab 1 is the history tab; tab 0 is the level tab that levelTab waited on.
        top()!!.requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        val list = await("the history") {
            top()!!.childFragmentManager.fragments.filterIsInstance<HistoryFragment2>().firstOrNull()?.view
                ?.findViewById<RecyclerView>(R.id.recycler)?.takeIf { (it.adapter?.itemCount ?: 0) >= 5 }
        }
        // Today sums 10 − 3 = 7 and lists its events newest first, the 12:00 order before the
        // 11:00 late one; the minus is an en dash. Yesterday's single order gives +10. Each row is
        // its title and points joined by a space, or just the title if the row has no points.
        assertEquals(listOf("Today +7", "Order +10", "Late order \u20133", "Yesterday +10", "Order +10"),
            list.rows().take(5).map { row -> listOfNotNull(text(row, R.id.title), text(row, R.id.points)).joinToString(" ") })
    }

    @Test
    fun theLoyaltyPushReachingTheAppRefreshesThePointsAndTheLevelKept() {
        // Adding it to opened means stop destroys the service as well as any activities.
        val service = Robolectric.buildService(NotificationService::class.java).create().also { opened += it }.get()

        // The payload is a JSON string under the "bundle" key whose type loyaltyAchievements
        // selects the loyalty handling.
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("bundle", """{"type":"loyaltyAchievements"}""") }))

        // Both workers are looked up as unique work under their class's simple name.
        val works = WorkManager.getInstance(app).getWorkInfosForUniqueWork("UpdateActivenessPointsWorker")
        // the refresh waits for WorkManager's scheduler, which Robolectric does not run; ActivenessPointsWorkerTest runs the worker
        val work = await("the points refresh") { works.get().singleOrNull() }
        assertEquals(WorkInfo.State.ENQUEUED, work.state)
        // WorkManager tags each request with its worker's class name by default, which identifies
        // the worker behind the unique name.
        assertTrue(UpdateActivenessPointsWorker::class.java.name in work.tags)
        // the level kept on the device is read at once, then by UpdateLoyaltyInfoWorker every half hour
        val kept = await("the level kept") { Preferences(app).getString("activeness_info") }
        // The stored value is the EntryPointEntity as JSON, decoded with the same Json instance
        // the interactor uses.
        assertEquals("Silver", ActivenessInteractorImpl.json.decodeFromString(EntryPointEntity.serializer(), kept).level.name)
        val info = WorkManager.getInstance(app).getWorkInfosForUniqueWork("UpdateLoyaltyInfoWorker").get().single()
        assertTrue(info.state == WorkInfo.State.ENQUEUED && UpdateLoyaltyInfoWorker::class.java.name in info.tags)
    }

    /** The new activeness on (its key in the remote config): the level tab's achievements open the list, an achievement its levels. */
    @Test
    fun theAchievementsOpenAnAchievementsLevels() {
        // The flag is read from the defaults when nothing has been fetched; it is reset in stop.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("new_activeness_feature_3_9_30_0" to "true"))
        ActivenessPaths.achieve(backend.store, courier, "night", "Night owl", "Ten night orders", 10f, "done", 1, 1)
        // Rain rider is in group 1 at level 2 with 13 done, so its detail page has a partly filled
        // bar.
        ActivenessPaths.achieve(backend.store, courier, "rain", "Rain rider", "Orders in the rain", 13f, "in_progress", 1, 2)
        // With the flag on, the level tab's achievements block opens the full list.
        levelTab().findViewById<View>(R.id.achievementsContainer).performClick()

        val list = await("the achievements") {
            (top() as? ActivenessAchievementsFragment)?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { (it.adapter?.itemCount ?: 0) == 2 }
        }
        list.rows().first { text(it, R.id.title) == "Rain rider" }.performClick()
        val page = await("the achievement's levels") {
            top()?.childFragmentManager?.fragments?.filterIsInstance<AchievementDetailFragment>()?.firstOrNull { it.isResumed }?.view
        }
        assertEquals("Rain rider", text(page, R.id.titleView))
        // With 13 done, the second level's bar reads 3: the amount past that level, not the raw
        // total.
        assertEquals(3, page.findViewById<ProgressBar>(R.id.secondLevelProgress).progress)
    }

    /** The tournaments on (their key in the remote config): the level tab's button lists the active ones, then the past. */
    @Test
    fun theTournamentsListTheActiveAndThePastOnes() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("activeness_tournaments_feature" to "true"))
        ActivenessPaths.tournament(backend.store, courier, 1, "Weekend sprint", "500", 3, 10, true)
        // The last argument marks the tournament active; Night cup with false belongs to the past
        // list.
        ActivenessPaths.tournament(backend.store, courier, 2, "Night cup", "300", 10, 10, false)
        // With the tournaments flag on, this button on the level tab opens the tournaments screen.
        levelTab().findViewById<View>(R.id.allAchievementsButton).performClick()

        // Waits for the given tab's fragment among the top screen's children to have a non-empty
        // list, then returns the titles of its bound rows.
        fun <T : Fragment> titles(type: Class<T>) = await("the ${type.simpleName}") {
            top()?.childFragmentManager?.fragments?.filterIsInstance(type)?.firstOrNull()?.view
                ?.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 }
        }.rows().map { text(it, R.id.title) }
        assertEquals(listOf("Weekend sprint"), titles(ActiveTournamentsFragment::class.java))
        // Tab 1 switches to the past tournaments, whose fragment is created only then.
        top()!!.requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        assertEquals(listOf("Night cup"), titles(PastTournamentsFragment::class.java))
    }

    /** The new activeness on: the reports tab's calendar of seven days, today's points by event. */
    @Test
    fun theReportsTabShowsTheCalendarAndTodaysPointsByEvent() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("new_activeness_feature_3_9_30_0" to "true"))
        // Both events carry the current time, so they fall on today's calendar day.
        val now = OffsetDateTime.now()
        ActivenessPaths.event(backend.store, courier, now, "Order", "Delivered on time", "+", 10, "A-1")
        ActivenessPaths.event(backend.store, courier, now, "Late order", "Delivered late", "-", -3, "A-2")
        levelTab()
        // Tab 2 is the reports tab.
        top()!!.requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(2)!!.select()

        val reports = await("the reports") {
            top()?.childFragmentManager?.fragments?.filterIsInstance<ActivenessReportsFragment>()?.firstOrNull()?.view
                ?.takeIf { (it.findViewById<RecyclerView>(R.id.rvDetails)?.adapter?.itemCount ?: 0) > 0 }
        }
        // The calendar strip holds seven days.
        assertEquals(7, reports.findViewById<RecyclerView>(R.id.rvCalendar).adapter!!.itemCount)
        // Today's total is 10 − 3 = 7.
        assertEquals("7", text(reports, R.id.tvSumByDay))
        // Each event gives two titled rows, its name and then its description, in the order the
        // events were written.
        assertEquals(listOf("Order", "Delivered on time", "Late order", "Delivered late"),
            reports.findViewById<RecyclerView>(R.id.rvDetails).rows().mapNotNull { text(it, R.id.title) })
    }
}
