/*
 * Runs the self-employment flow end to end under Robolectric against a local Backend on port 8090.
 * setUp logs a courier in by writing its tokens into the app's authorization component. Each test
 * opens DashboardActivity on the profile screen, whose self-employment menu row leads into the
 * flow. The repository built in setUp reaches the same backend through the app's NetworkApi. Tests
 * use it to seed an application before the UI opens, or to read the stored ticket after UI
 * actions. Both setUp and stop clear DependencyGraph, so no dashboard graph is carried from one
 * test into the next.
 */
package unnamed

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.evtevex.rider.App
import com.evtevex.rider.businesslayer.activities.DashboardActivity
import com.evtevex.rider.common.datalayer.objects.response.CourierSettingsResponse
import com.evtevex.rider.common.datalayer.objects.response.SelfEmploymentResponse
import com.evtevex.rider.selfemployment_impl.data.dto.StatusDto
import com.google.firebase.provider.FirebaseInitProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/**
 * The self-employment application under App: the dashboard's profile (the more-menu) opens
 * StoreHolder's entry, whose first screen loads the application from the stand-in and goes on
 * from there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SelfEmploymentScreenTest {

    private lateinit var app: App
    private lateinit var backend: Backend
    /**
     * Reaches the backend directly, without the screens, to seed an application or to read its
     * ticket status after a UI step.
     */
    private lateinit var repository: SelfEmploymentRepository

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication() as App
        // Robolectric does not attach content providers by itself. Attaching FirebaseInitProvider
        // here lets FirebaseRemoteConfig.getInstance() below, and in stop, find a default Firebase
        // app.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.evtevex.rider.firebaseinitprovider")
        // Must start before logIn, which adds the courier to backend.store. The error-stub test
        // stops this instance and starts a new one on the same port 8090.
        backend = Backend.start(8090)
        logIn()
        val network = app.facade.resolve(NetworkApi::class)
        repository = SelfEmploymentRepositoryImpl(network.createService(ServiceInterface::class.java), network.featureCheck)
        // The courier's settings as the app keeps them: they allow becoming self-employed and
        // choosing the citizenship; the remote config's self-employment is on.
        ServiceLocator2.get(StateManager::class.java).saveCourierSettings(CourierSettingsResponse(selfEmploymentSetting = SelfEmploymentResponse(canBecomeSelfEmployed = true)))
        // Set as a default rather than a fetched value, so the config returns it without any
        // fetch. stop resets it after the test.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("self_employment_feature" to "true"))
        // Granted up front, so the passport-photo test can press the capture button and get a
        // photo path from the screen.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The dashboard keeps its graph until it is destroyed: an earlier test's dashboard is not.
        DependencyGraph.clear()
    }

    /** The courier's session, as the login stores it. */
    private fun logIn() {
        // The first issued token becomes the access JWT and the second the refresh JWT. Calling
        // logIn again after a backend restart repeats both steps against the new store.
        val tokens = backend.store.issueTokens(backend.store.addCourier("+79990001155", "Oleg"))
        // The cast throws ClassCastException if the app's components are not a ComponentHolder.
        with((app.injector.components as ComponentHolder).authorization) {
            apiKey = "key"
            jwtToken = tokens[0]
            jwtRefreshToken = tokens[1]
        }
    }

    @After
    fun stop() {
        // Cleared in teardown as well as setup, so a dashboard left alive by this test hands no
        // graph to the next one.
        DependencyGraph.clear()
        FirebaseRemoteConfig.getInstance().reset()
        backend.stop()
    }

    /**
     * Waits until the adapter holds at least count items. It then measures and lays the list out
     * at 1080×20000 so every row becomes a child view, not only those fitting a phone screen. The
     * returned list can therefore be longer than count; for example, rows(12) on the menu returns
     * all of its children.
     */
    private fun RecyclerView.rows(count: Int): List<View> {
        idleUntil { (adapter?.itemCount ?: 0) >= count }
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 20000)
        return (0 until childCount).map { getChildAt(it) }
    }

    /** The dashboard's profile, whose self-employment row is tapped. */
    private fun openEntry(): DashboardActivity {
        // setup() takes the activity through create, start and resume, so the profile menu is
        // populated before it is searched.
        val activity = Robolectric.buildActivity(DashboardActivity::class.java, MainScreenEntryPointImpl().screenIntent(app, ScreenType.profile)).setup().get()
        val menu = activity.findViewById<RecyclerView>(R.id.shimmerRoot)
        // The self-employment row is picked by its view type's ordinal, not by position. first
        // throws NoSuchElementException if no row has that type.
        menu.rows(12).first { menu.getChildViewHolder(it).itemViewType == HomeAdapter.ItemViewType.SELF_EMPLOYMENT.ordinal }.performClick()
        // The click only posts the navigation; idling the main looper lets the entry's first
        // screen be attached.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** The citizenships the picker lists. */
    private fun countries(activity: DashboardActivity): List<View> {
        idleUntil { activity.supportFragmentManager.findFragmentById(R.id.content) is CountryPickerFragment }
        // rows(6) waits until all six citizenships are in the adapter.
        return activity.supportFragmentManager.findFragmentById(R.id.content)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView).rows(6)
    }

    @Test
    fun aCourierWithoutApplicationPicksTheCitizenshipAndIsAskedForThePassport() {
        val activity = openEntry()
        val countries = countries(activity)
        // The order matters: the tests click by index, and the last row is the escape to the
        // application-link screen.
        assertEquals(listOf("Россия", "Казахстан", "Беларусь", "Армения", "Киргизия", "My country is not listed"),
            countries.map { it.findViewById<TextView>(R.id.text_view).text.toString() })

        // Index 1 is the second citizenship; the ticket check below expects country id 2 for it.
        countries[1].performClick()
        idleUntil { activity.supportFragmentManager.findFragmentByTag("PhotoPassportFragment") != null }

        // runBlocking runs the suspend call on the test thread and reads what the backend stored
        // after the click.
        val ticket = runBlocking { repository.getSelfEmploymentApplication() }.ticket
        assertEquals(StatusDto.CREATED, ticket.status)
        assertEquals(2, ticket.country.id)
        val photoHelp = activity.supportFragmentManager.findFragmentByTag("PhotoPassportFragment") as PhotoHelpFragment
        // Not a Russian passport: the screen asks for the page with the photo of another passport.
        idleUntil { photoHelp.view?.findViewById<View>(R.id.photoAnotherPassports) != null }
        assertNotNull(photoHelp.requireView().findViewById<View>(R.id.photoAnotherPassports))
    }

    @Test
    fun thePassportPhotoTakenIsSentAndTheDocumentsMarkedSent() {
        // An application with country 2 already exists, so opening the entry lands on the
        // passport-photo screen without going through the picker.
        runBlocking { repository.createSelfEmploymentApplication(2) }
        val activity = openEntry()
        idleUntil { activity.supportFragmentManager.findFragmentByTag("PhotoPassportFragment")?.view?.findViewById<View>(R.id.photoAnotherPassports) != null }
        val photoHelp = activity.supportFragmentManager.findFragmentByTag("PhotoPassportFragment") as PhotoHelpFragment

        // Pressing the capture button makes the view model choose photoPath. The next line relies
        // on it being non-null.
        photoHelp.requireView().findViewById<View>(R.id.button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The camera writes its picture into the file the screen gave it; the courier confirms it.
        val photo = File(photoHelp.viewModel.photoPath!!)
        // Robolectric has no camera, so a 64×48 JPEG is written into the path the screen handed
        // out, as a camera would.
        ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", photo)
        activity.findViewById<View>(R.id.confirmButton).performClick()
        idleUntil { activity.supportFragmentManager.findFragmentByTag("MeetingFragment") != null }

        // The fragment tagged "MeetingFragment" is expected to be a RiderCitizenshipFragment.
        assertTrue(activity.supportFragmentManager.findFragmentByTag("MeetingFragment") is RiderCitizenshipFragment)
        assertEquals(StatusDto.DOCS_SENT, runBlocking { repository.getSelfEmploymentApplication() }.ticket.status)
        // After a successful send, the local photo file is expected to be deleted.
        assertFalse(photo.exists())
    }

    @Test
    fun aCountryNotListedOpensTheApplicationLinkScreen() {
        val activity = openEntry()
        countries(activity).first { it.findViewById<TextView>(R.id.text_view).text == "My country is not listed" }.performClick()
        idleUntil { activity.supportFragmentManager.findFragmentByTag("CountryNotFoundFragment")?.view != null }
        // The tag "CountryNotFoundFragment" is expected to hold a FillApplicationUrlFragment.
        assertTrue(activity.supportFragmentManager.findFragmentByTag("CountryNotFoundFragment") is FillApplicationUrlFragment)
    }

    /** The application's status not loaded shows the error stub (UiErrorView); its repeat, once the server answers, lists the citizenships. */
    @Test
    fun aStatusNotLoadedShowsTheErrorStubWhoseRepeatLoadsTheCitizenships() {
        // With the backend down, the status load fails, yet the picker fragment still attaches and
        // shows its error view.
        backend.stop()
        val activity = openEntry()
        idleUntil { activity.supportFragmentManager.findFragmentById(R.id.content) is CountryPickerFragment }
        val error = activity.supportFragmentManager.findFragmentById(R.id.content)!!.requireView().findViewById<View>(R.id.statusErrorView)
        idleUntil { error.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, error.visibility)

        // the server answers again (a new session on it)
        backend = Backend.start(8090)
        // The restarted backend's store is new, so the courier is added and its tokens are
        // installed again.
        logIn()
        error.findViewById<View>(R.id.actionButton).performClick()
        // The repeat reloads the status and fills the picker with the same six citizenships as in
        // the first test.
        assertEquals(6, countries(activity).size)
    }
}
