package unnamed

import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.viewpager.widget.ViewPager
import backend.Backend
import backend.TimetablePaths
import com.evtevex.rider.R
import com.evtevex.rider.common.businesslayer.models.LocationDiffModel
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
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
import com.evtevex.rider.common.datalayer.repositories.database.DatabaseLocationRoom
import java.time.OffsetDateTime

/**
 * The schedule screen (the registry's SessionProvider, SessionFactory: ScheduleFragment) shows the
 * slots the courier holds on today's page; giving one up, confirmed, declines it at the backend and
 * the reloaded schedule no longer has it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = RegistryApp::class)
class ScheduleScreenTest {

    private val bus = EventBus.builder().build()
    private lateinit var backend: Backend
    private lateinit var api: RiderApi

    @Before
    fun setUp() {
        // the framework's clock (DateUtils.isToday) at the real date, as the backend's
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        backend = Backend.start(0)
        val courier = backend.store.addCourier("+79990001122", "Ivan")
        val today = OffsetDateTime.now().withHour(9).withMinute(0).withSecond(0).withNano(0)
        TimetablePaths.addSlot(backend.store, courier, today, today.withHour(12), "Main street 1")
        val tokens = ShiftsRepoTest.Tokens(backend.store.issueTokens(courier))
        val app = RuntimeEnvironment.getApplication() as RegistryApp
        val retrofit = AuthorizedApiClientFactory(app, tokens, StringProvider { backend.url() }).create()
        val authorization = AuthorizationRepositoryImpl(retrofit.create(AuthApi::class.java), tokens, object : CourierScreen {})
        api = UrbanNinjaApiRepositoryImpl(retrofit.create(CourierApi::class.java), authorization)
        val preferences = Preferences(app)
        val errorHandler = object : ErrorHandler {
            override fun handle(exception: Exception) {}
        }
        app.useConfig { method ->
            when (method.name) {
                "getLocationThresholdSeconds", "getLocationUpdateIntervalSeconds" -> 60L
                "getLocationDiff" -> LocationDiffModel()
                else -> if (method.returnType == java.lang.Boolean.TYPE) false else null
            }
        }
        ServiceLocator2.register(BusPresenter::class.java, BusPresenter(bus))
        ServiceLocator2.register(ToastNotifier::class.java, ToastNotifier(bus))
        ServiceLocator2.register(MainProcessComponent::class.java, MainProcessComponent())
        ServiceLocator2.register(ShiftManager::class.java, ShiftManager(preferences))
        ServiceLocator2.register(StateManager::class.java, StateManager(app, preferences, api, errorHandler, CryptoManager(app)))
        ServiceLocator2.register(TrackManager::class.java, trackManagerOf(app, preferences))
        ServiceLocator2.register(NotificationChannelManager::class.java, NotificationChannelManager(app))
        val locations = Room.inMemoryDatabaseBuilder(app, DatabaseLocationRoom::class.java).allowMainThreadQueries().build()
        ServiceLocator2.register(LocationManager2::class.java,
            LocationManager2(app, preferences, LocationRepository(locations), api, errorHandler))
        ServiceLocator2.register(AuthorisationManager::class.java, AuthorisationManager(api, tokens, preferences, app, errorHandler,
            object : JobApplicationStatusProvider {
                override suspend fun updateJobApplication(phoneNumber: String?) {}
            },
            VerificationManagerImpl(VerifyController(app, app.getSharedPreferences("libverify", Context.MODE_PRIVATE)), tokens),
            ApplicationLifecycleRelayFactory().create()))
        ServiceLocator2.register(ScheduleManager::class.java, ScheduleManager(preferences, api, errorHandler))
        ViewModelFactoryProvider.setFactory(object : ViewModelFactoryProvider.Factory {
            override fun <T : BasePresenter<*>> create(clazz: Class<T>): T = clazz.getConstructor().newInstance()
        })
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    private fun <T> await(what: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            Thread.sleep(20)
        }
        error("timed out")
    }

    /** The rows of the day page the pager shows. */
    private fun shownSlots(screen: View): List<View>? {
        val pager = screen.findViewById<ViewPager>(R.id.day_tabs_pager)
        if (pager.visibility != View.VISIBLE) return null
        val day = (pager.adapter as ScheduleDayAdapter).getItem(pager.currentItem)
        val page = (0 until pager.childCount).map { pager.getChildAt(it) as RecyclerView }
            .firstOrNull { (it.adapter as DelegateAdapter).items == day.items.orEmpty() } ?: return null
        return (0 until page.childCount).map { page.getChildAt(it) }
    }

    @Test
    fun todaysSlotIsShownAndGivenUpOnConfirmation() {
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        val fragment = (SessionFactory() as SessionProvider).createSession().createFragment()!!
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val screen = fragment.requireView()

        val slot = await { shownSlots(screen)?.singleOrNull() }
        assertEquals("Main street 1", slot.findViewById<TextView>(R.id.address).text)
        assertEquals("09:00 – 12:00", slot.findViewById<TextView>(R.id.time).text.toString())
        slot.findViewById<View>(R.id.cancel_button).performClick()
        // the slot starts within a day: giving it up costs a penalty
        val accept = screen.findViewById<TextView>(R.id.tv_accept_cancel)
        assertEquals("Yes, with the penalty", accept.text)
        accept.performClick()

        await { shownSlots(screen)?.takeIf { it.isEmpty() } }
        val intervals = (runBlocking { api.getSchedule() } as Either.Right).value.scheduleList!!
            .flatMap { week -> week.days.orEmpty().flatMap { it.intervals.orEmpty() } }
        assertTrue(intervals.isEmpty())
    }
}
