/*
 * Builds the more-menu fragment in a bare Host activity after wiring by hand every dependency it
 * reaches: managers registered in ServiceLocator2, config methods answered by name through
 * useConfig, and app.apis entries for goals, referrals, routing, tabs, activeness, self-employment
 * and the main screen. setUp has to run first, because openMenu only works once these
 * registrations exist. openMenu waits for the list to fill and lays it out tall enough for every
 * row to get a child view, and rowOf then finds rows by their view type. One test toggles
 * auto-accept and reads the result back from both the backend courier and StateManager; the other
 * opens the education sheet and closes it.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import backend.Backend
import com.evtevex.rider.common.businesslayer.models.LocationDiffModel
import com.evtevex.rider.common.datalayer.repositories.database.DatabaseLocationRoom
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.lang.reflect.Proxy

/**
 * The more-menu as the registry's graph builds it: the courier's rows, the auto-accept switch (its
 * toggle shown) sent to the backend (the stand-in) and kept in the courier's settings (the log-out:
 * LoginScreenTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = RegistryApp::class)
class MoreMenuScreenTest {
    private lateinit var app: RegistryApp
    /**
     * One instance is shared by AuthorisationManager and VerificationManagerImpl, so both see the
     * same token pair.
     */
    private lateinit var tokens: ShiftsRepoTest.Tokens
    private lateinit var backend: Backend
    private lateinit var courier: backend.Store.Courier
    /**
     * Backs LocationManager2's LocationRepository; it is kept as a field but stop leaves it open.
     */
    private lateinit var database: DatabaseLocationRoom

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication() as RegistryApp
        // The name stored here and the backend courier's name are both "Ivan", so the header
        // assertion holds whichever source the header row reads.
        val preferences = Preferences(app)
        preferences.setString("courier_name", "Ivan")
        // Swallows every exception, so failures the managers report through it surface only
        // through a test's own assertions.
        val errorHandler = object : ErrorHandler {
            override fun handle(exception: Exception) {}
        }
        // A dynamic proxy whose every method throws IllegalStateException with that message, so
        // any courier API call from the managers built below fails the test instead of reaching a
        // network.
        val api = Proxy.newProxyInstance(RiderApi::class.java.classLoader, arrayOf(RiderApi::class.java)) { _, _, _ ->
            error("the menu calls no courier API")
        } as RiderApi
        // Config methods are matched by name: both location intervals are 60L, the location diff
        // is an empty model and auto-accept is available; any other primitive-boolean method
        // returns false and everything else returns null.
        app.useConfig { method ->
            when (method.name) {
                "getLocationThresholdSeconds", "getLocationUpdateIntervalSeconds" -> 60L
                "getLocationDiff" -> LocationDiffModel()
                "isAutoAcceptAvailable" -> true
                else -> if (method.returnType == java.lang.Boolean.TYPE) false else null
            }
        }
        // The array holds the access token first and the refresh token second, the same order
        // OfferScreensTest passes from issueTokens.
        tokens = ShiftsRepoTest.Tokens(arrayOf("jwt", "refresh"))
        ServiceLocator2.register(MainProcessComponent::class.java, MainProcessComponent())
        // StateManager receives the throwing api proxy and the silent errorHandler; the
        // auto-accept test later reads it back through this same class key.
        ServiceLocator2.register(StateManager::class.java, StateManager(app, preferences, api, errorHandler, CryptoManager(app)))
        ServiceLocator2.register(TrackManager::class.java, trackManagerOf(app, preferences))
        ServiceLocator2.register(ShiftManager::class.java, ShiftManager(preferences))
        // allowMainThreadQueries is needed because Robolectric runs the test on the main thread,
        // where Room otherwise refuses to query.
        database = Room.inMemoryDatabaseBuilder(app, DatabaseLocationRoom::class.java).allowMainThreadQueries().build()
        ServiceLocator2.register(LocationManager2::class.java, LocationManager2(app, preferences, LocationRepository(database), api, errorHandler))
        // The job-application provider does nothing, so updateJobApplication never leaves the
        // test.
        ServiceLocator2.register(AuthorisationManager::class.java, AuthorisationManager(api, tokens, preferences, app, errorHandler,
            object : JobApplicationStatusProvider {
                override suspend fun updateJobApplication(phoneNumber: String?) {}
            },
            VerificationManagerImpl(VerifyController(app, app.getSharedPreferences("libverify", Context.MODE_PRIVATE)), tokens),
            ApplicationLifecycleRelayFactory().create()))
        // Port 0 lets the system pick a free port; backend.url() reports the one chosen.
        backend = Backend.start(0)
        // This courier's settings are what theMenuShowsTheCourierAndSendsAutoAccept inspects after
        // the switch is clicked.
        courier = backend.store.addCourier("+79990001177", "Ivan")
        app.useBackendStrictly(backend, courier, "the menu calls")
        // Reports no goal: unavailable, with an empty title and subtitle.
        app.apis[GoalSource::class] = object : GoalSource {
            override fun isAvailable() = false
            override fun getTitle() = ""
            override fun getSubtitle() = ""
        }
        // getFirst throws, so any attempt to reach the referral fails the test; getSecond returns
        // a CityType2 of four empty strings.
        app.apis[DualProvider::class] = object : DualProvider {
            override fun getFirst() = error("the menu opens no referral")
            override fun getSecond() = CityType2("", "", "", "")
        }
        app.apis[DatabaseHelper::class] = object : DatabaseHelper {
            override val globalRouter = GlobalRouter(false)
        }
        app.apis[TabFactory::class] = DocumentsFragmentFactory()
        // Its title "Activeness" is what the ACTIVENESS row must show.
        app.apis[ActivenessApi2::class] = object : ActivenessApi2 {
            override fun getFragment() = Fragment()
            override fun getTitle() = "Activeness"
        }
        app.apis[TabItem::class] = object : TabItem {
            override fun getTitle() = "Self-employment"
            override fun getFragment() = Fragment()
        }
        // screenIntent puts the screen's name in the intent's action, so intents for different
        // ScreenType values differ; the other two return empty intents.
        app.apis[MainScreenEntryPoint::class] = object : MainScreenEntryPoint {
            override fun mainScreenIntent(context: Context) = Intent()
            override fun dispatchIntent(context: Context) = Intent()
            override fun screenIntent(context: Context, screen: ScreenType) = Intent(screen.name)
        }
    }

    @After
    fun stop() {
        // Clears the remote config defaults a test set, so auto_accept_feature does not carry over
        // into the next test.
        FirebaseRemoteConfig.getInstance().reset()
        backend.stop()
        // the database stays open: logging out clears the location queue on a background thread,
        // and closing it meanwhile deadlocks Room
    }

    /**
     * commitNow attaches the fragment and creates its view synchronously, so findViewById below
     * already sees the list.
     */
    private fun openMenu(): RecyclerView {
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, MoreMenuFragment()).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<RecyclerView>(R.id.shimmerRoot)
        // Polls for up to 10 seconds, idling the main looper every 20 ms, until the adapter has
        // items; on timeout it carries on with an empty list, and rowOf then throws.
        val deadline = System.currentTimeMillis() + 10_000
        while ((list.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // A RecyclerView only creates children for rows inside its bounds, so a 1080×20000 exact
        // measure and layout makes every row a child that rowOf can reach.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return list
    }

    /**
     * Compares each child's view type with the enum's ordinal, so the adapter must use
     * ItemViewType.ordinal as its view type; first throws NoSuchElementException when no laid-out
     * child matches.
     */
    private fun RecyclerView.rowOf(type: HomeAdapter.ItemViewType): View =
        (0 until childCount).map { getChildAt(it) }.first { getChildViewHolder(it).itemViewType == type.ordinal }

    @Test
    fun theMenuShowsTheCourierAndSendsAutoAccept() {
        // toggleVisibility true, together with isAutoAcceptAvailable returning true from
        // useConfig, is what this test relies on to get an ACCEPTING_ORDERS row.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("auto_accept_feature" to """{"toggleVisibility":true}"""))
        val list = openMenu()

        assertEquals("Ivan", list.rowOf(HomeAdapter.ItemViewType.HEADER).findViewById<TextView>(R.id.text_view).text.toString())
        assertEquals("Activeness", list.rowOf(HomeAdapter.ItemViewType.ACTIVENESS).findViewById<TextView>(R.id.title).text.toString())

        list.rowOf(HomeAdapter.ItemViewType.ACCEPTING_ORDERS).findViewById<SwitchCompat>(R.id.acceptingOrdersSwitch).performClick()
        // The click is asynchronous; only once StateManager reports auto-accept enabled is the
        // backend courier's stored settings read.
        idleUntil { ServiceLocator2.get(StateManager::class.java).courierSettings.features.isAutoAcceptEnabled }
        // The safe call yields null when features has no autoAccept key, so the assertion fails
        // with a message rather than a NullPointerException.
        assertEquals(true, courier.settings.getAsJsonObject("features").get("autoAccept")?.asBoolean)
        assertTrue(ServiceLocator2.get(StateManager::class.java).courierSettings.features.isAutoAcceptEnabled)

    }

    @Test
    fun educationOpensItsLabelSheetWhoseButtonClosesItWithAPromise() {
        // No remote config defaults are set here; the menu still has to offer an EDUCATION row.
        val list = openMenu()
        list.rowOf(HomeAdapter.ItemViewType.EDUCATION).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The cast fails if the click opened no BottomSheetDialog.
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertTrue(sheet.isShowing)
        assertEquals("Education", sheet.findViewById<TextView>(R.id.footerView)!!.text.toString())
        assertEquals("Courses that help you deliver faster and earn more.",
            sheet.findViewById<TextView>(R.id.messageView)!!.text.toString())
        // no label given: the label is hidden
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.titleView)!!.visibility)

        // The sheet's button should both dismiss the sheet and show a toast with the promise text.
        sheet.findViewById<TextView>(R.id.dialog_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(sheet.isShowing)
        assertEquals("We will tell you when it starts", (ShadowToast.getLatestToast().view as TextView).text.toString())
    }
}
