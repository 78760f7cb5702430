/*
 * Hosts the activeness entry fragment in a bare Host activity under RegistryApp instead of the
 * full launch path. setUp points the app at a local Backend, answers every boolean remote-config
 * read with true and the help model with fixed texts, and routes GlobalRouter into a container
 * view. It also installs a WorkManager delegate and the profile and track services. It then runs
 * UpdateLoyaltyInfoWorker once so the level is stored before the screen opens, and commits the
 * fragment from ActivenessFactory. idleUntil advances the main looper in 100 ms steps until a
 * condition holds; tab and page pick child fragments of the screen on top.
 */
package unnamed

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import backend.ActivenessPaths
import backend.Backend
import com.evtevex.rider.R
import com.evtevex.rider.activeness_impl.domain.main.worker.UpdateLoyaltyInfoWorker
import com.evtevex.rider.common.businesslayer.models.ActivenessHelpModel
import com.google.android.material.tabs.TabLayout
import java.time.Duration
import java.time.OffsetDateTime
import java.util.UUID
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The activeness screens that the remote config's activeness flags show (under App:
 * ActivenessFromStartTest), over the entry's graph and the stand-in with the flags on: the level tab's latest achievements, the achievements and one
 * achievement, the tournaments; the reports tab.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = RegistryApp::class)
class ActivenessScreensTest {

    private lateinit var backend: Backend
    private lateinit var courier: backend.Store.Courier
    private lateinit var activity: Host

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication() as RegistryApp
        backend = Backend.start(0)
        courier = backend.store.addCourier("+79990001166", "Pavel")
        // Errors reported through the callback are ignored; a failed screen shows up as a
        // timed-out wait and a failed assertion.
        app.useBackend(backend, courier, ErrorCallback2 { _, _ -> })
        app.useConfig { method ->
            when (method.returnType) {
                // Every config method returning a primitive boolean answers true, which turns on
                // every flag. Any return type not listed gets null.
                java.lang.Boolean.TYPE -> true
                ActivenessHelpModel::class.java -> ActivenessHelpModel("The league", "How points work", "How to use bonuses")
                else -> null
            }
        }
        val router = GlobalRouter(false)
        // Screens reach the router through DatabaseHelper, so navigation from them arrives at the
        // navigator subscribed below.
        app.apis[DatabaseHelper::class] = object : DatabaseHelper {
            override val globalRouter = router
        }
        app.apis[FragmentProvider2::class] = DefaultFragmentProvider()
        val work = Configuration.Builder().build()
        // Installs this instance as the delegate, so code calling WorkManager.getInstance gets it
        // without app-level initialisation; stop clears it.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, work, WorkManagerTaskExecutor(work.taskExecutor)))
        ServiceLocator2.register(ProfileSettingsSource::class.java, object : ProfileSettingsSource {
            override fun sendAuthStatusBroadcast() {}
            // No courier profile is available to the screens.
            override fun getCourier(): com.evtevex.rider.common.datalayer.objects.Courier? = null
        })
        ServiceLocator2.register(TrackManager::class.java, trackManagerOf(app, Preferences(app)))

        // 120 points puts the courier in Silver, whose range 100–299 the level tab shows.
        ActivenessPaths.addPoints(backend.store, courier, 120)
        ActivenessPaths.achieve(backend.store, courier, "night", "Night owl", "Ten night orders", 10f, "done", 1, 1)
        ActivenessPaths.achieve(backend.store, courier, "rain", "Rain rider", "Orders in the rain", 13f, "in_progress", 1, 2)

        // The level shown is the one the background refresh keeps (the loyalty worker, as WorkManager runs it).
        val executor = Executors.newSingleThreadExecutor()
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0,
            executor, WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            { _, _, _ -> SettableFuture.create<Void>().apply { set(null) } },
            { _, _, _ -> SettableFuture.create<Void>().apply { set(null) } })
        // If the level cannot be stored, setup fails here rather than in a later wait on the level
        // tab.
        assertEquals(ListenableWorker.Result.success(), UpdateLoyaltyInfoWorker(app, params).startWork().get())

        activity = Robolectric.buildActivity(Host::class.java).setup().get()
        // The navigator and the fragment transaction both target this container by CONTAINER.
        activity.setContentView(FrameLayout(activity).apply { id = CONTAINER })
        router.getNavigatorHolder().subscribe(GlobalNavigator(activity, CONTAINER))
        activity.supportFragmentManager.beginTransaction()
            .replace(CONTAINER, ActivenessFactory(activity).create().getFragment())
            .commitNow()
    }

    @After
    fun stop() {
        backend.stop()
        WorkManagerImpl.setDelegate(null)
    }

    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        // idleFor advances the paused looper's clock, so delayed posts run as well as ready ones;
        // the 20 ms sleep gives network threads time.
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        // One more step lets work started by the last change settle. Running out of the 10 s does
        // not throw: the caller's assertion fails instead.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun top(): Fragment? = activity.supportFragmentManager.findFragmentById(CONTAINER)

    private fun <T : Fragment> tab(type: Class<T>): T? =
        top()?.childFragmentManager?.fragments?.filterIsInstance(type)?.firstOrNull { it.view != null }

    /** The pager's page in view (the one resumed) of the screen on top. */
    private fun <T : Fragment> page(type: Class<T>): T? =
        top()?.childFragmentManager?.fragments?.filterIsInstance(type)?.firstOrNull { it.isResumed && it.view != null }

    private fun text(view: View?, id: Int) = view?.findViewById<TextView>(id)?.text?.toString()

    /**
     * Lays the list out at 480 by 1600 px so its rows are bound, then returns the text of id for
     * each bound row that has it.
     */
    private fun RecyclerView.rows(id: Int): List<String> {
        measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        layout(0, 0, 480, 1600)
        return (0 until childCount).mapNotNull { getChildAt(it).findViewById<TextView>(id)?.text?.toString() }
    }

    private fun levelTab(): View {
        idleUntil { text(tab(ActivenessUserInfoFragment::class.java)?.view, R.id.titleText) == "Silver" }
        // The error lists the top fragment and its children to show where navigation stopped.
        return tab(ActivenessUserInfoFragment::class.java)?.requireView()
            ?: error("no level tab: ${top()} with ${top()?.childFragmentManager?.fragments}")
    }

    @Test
    fun theLevelTabShowsTheCouriersPointsLevelAndLatestAchievements() {
        val view = levelTab()

        assertEquals("120 points", text(view, R.id.pointsText))
        assertEquals("100", text(view, R.id.minPointsText))
        // Silver spans 100 to 299 points.
        assertEquals("299", text(view, R.id.maxPointsText))
        val achievements = view.findViewById<RecyclerView>(R.id.achievementsList)
        idleUntil { achievements.adapter!!.itemCount == 2 }
        assertEquals(2, achievements.adapter!!.itemCount)
    }

    @Test
    fun theAchievementsListOpensAnAchievementsLevels() {
        levelTab().findViewById<View>(R.id.achievementsContainer).performClick()
        idleUntil { top() is ActivenessAchievementsFragment && (top()!!.view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount ?: 0) > 0 }
        val list = top()!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Sorted because the list order is not what is checked.
        assertEquals(listOf("Night owl", "Rain rider"), list.rows(R.id.title).sorted())

        list.getChildAt(list.rows(R.id.title).indexOf("Rain rider")).performClick()
        // A page a group of levels (AchievementDetailFragment; the last group, the achievement completed, only from
        // level 10), the courier's group in view: its second level reached, the bar of the second counting the amount
        // past it, the third level still to reach.
        idleUntil { page(AchievementDetailFragment::class.java) != null }
        // Three pages, one per group of levels.
        assertEquals(3, top()!!.requireView().findViewById<ViewPager2>(R.id.viewPager).adapter!!.itemCount)
        val page = page(AchievementDetailFragment::class.java)!!.requireView()
        assertEquals("Stage 1", text(page, R.id.groupStatusView))
        assertEquals("Rain rider", text(page, R.id.titleView))
        assertEquals(3, page.findViewById<ProgressBar>(R.id.secondLevelProgress).progress)
        assertEquals(listOf("Rain rider 3"), page.findViewById<RecyclerView>(R.id.goalsRecyclerView).rows(R.id.title))
    }

    @Test
    fun theTournamentsListTheActiveAndThePastOnes() {
        // The tournaments flag is already on through the boolean answer in setUp, so no key is set
        // here.
        ActivenessPaths.tournament(backend.store, courier, 1, "Weekend sprint", "500", 3, 10, true)
        ActivenessPaths.tournament(backend.store, courier, 2, "Night cup", "300", 10, 10, false)
        levelTab().findViewById<View>(R.id.allAchievementsButton).performClick()

        idleUntil { (tab(ActiveTournamentsFragment::class.java)?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount ?: 0) > 0 }
        val active = tab(ActiveTournamentsFragment::class.java)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(listOf("Weekend sprint"), active.rows(R.id.title))

        // Tab 1 holds the past tournaments.
        top()!!.requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        idleUntil { (tab(PastTournamentsFragment::class.java)?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount ?: 0) > 0 }
        val past = tab(PastTournamentsFragment::class.java)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(listOf("Night cup"), past.rows(R.id.title))
    }

    @Test
    fun theReportsTabShowsTodaysPointsByEvent() {
        val now = OffsetDateTime.now()
        ActivenessPaths.event(backend.store, courier, now, "Order", "Delivered on time", "+", 10, "A-1")
        ActivenessPaths.event(backend.store, courier, now, "Late order", "Delivered late", "-", -3, "A-2")
        levelTab()
        // Tab 2 is the reports tab.
        top()!!.requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(2)!!.select()

        idleUntil { (tab(ActivenessReportsFragment::class.java)?.view?.findViewById<RecyclerView>(R.id.rvDetails)?.adapter?.itemCount ?: 0) > 0 }
        val view = tab(ActivenessReportsFragment::class.java)!!.requireView()
        assertEquals(7, view.findViewById<RecyclerView>(R.id.rvCalendar).adapter!!.itemCount)
        // Today's total is 10 − 3 = 7.
        assertEquals("7", text(view, R.id.tvSumByDay))
        // The balance is 120 + 10 − 3 = 127.
        assertEquals("127", text(view, R.id.tvPointsBalance))
        assertEquals(listOf("Order", "Delivered on time", "Late order", "Delivered late"),
            view.findViewById<RecyclerView>(R.id.rvDetails).rows(R.id.title))
    }

    private companion object {
        /**
         * The id given to the FrameLayout set as Host's content; the navigator and the entry
         * fragment's transaction use it.
         */
        const val CONTAINER = 0x7f0e0001
    }
}
