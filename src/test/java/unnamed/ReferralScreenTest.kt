/*
 * Exercises the referral form against a Backend started fresh for each test on port 8090. The
 * dependency graph is cleared before and after every test, and a courier's tokens are placed in
 * the app's authorization before any screen opens. One test reaches the form as a courier would,
 * through the profile dashboard's menu with the referral flag set in remote config. The other
 * shows ReferralScreen directly in Host activities and sends the same person twice. Filling goes
 * through pick, which waits for a new bottom-sheet picker and taps the matching row. tearDown
 * destroys every activity, then resets the referral component, the graph, remote config and the
 * backend.
 */
package unnamed

import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.OnboardingPaths
import com.evtevex.rider.R
import com.evtevex.rider.App
import com.evtevex.rider.businesslayer.activities.DashboardActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.provider.FirebaseInitProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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

/**
 * The referral form as the app gives it (App, a courier logged in at the stand-in on the app's
 * address): the menu's referral row opens the registry's DualProvider screen (ReferralController's
 * ReferralScreen), in which the courier recommends someone, whose application the stand-in then holds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ReferralScreenTest {

    private lateinit var backend: Backend
    private lateinit var app: App
    /**
     * Kept so tearDown can destroy the dashboard; it stays null in the test that never opens one.
     */
    private var dashboard: org.robolectric.android.controller.ActivityController<DashboardActivity>? = null
    /**
     * Every Host built by show is collected here so tearDown can destroy it.
     */
    private val hosts = mutableListOf<org.robolectric.android.controller.ActivityController<Host>>()

    @Before
    fun setUp() {
        // Cleared before the app's graph is used, so nothing resolved in an earlier test carries
        // over.
        DependencyGraph.clear()
        backend = Backend.start(8090)
        app = RuntimeEnvironment.getApplication() as App
        // The init provider is run by hand so a default Firebase app exists before
        // FirebaseRemoteConfig.getInstance is called here and in tearDown.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.evtevex.rider.firebaseinitprovider")
        val tokens = backend.store.issueTokens(backend.store.addCourier("+79990001122", "Ivan"))
        with((app.injector.components as ComponentHolder).authorization) {
            apiKey = "key"
            jwtToken = tokens[0]
            jwtRefreshToken = tokens[1]
        }
    }

    @After
    fun tearDown() {
        // Safe calls because only the menu test sets dashboard.
        dashboard?.pause()?.stop()?.destroy()
        hosts.forEach { it.pause().stop().destroy() }
        ReferralComponentHolder.clearComponent()
        DependencyGraph.clear()
        FirebaseRemoteConfig.getInstance().reset()
        // Stopped last, after every screen that talks to it has been destroyed.
        backend.stop()
    }

    private fun show(screen: Screen): Fragment {
        val activity = Robolectric.buildActivity(Host::class.java).setup().also { hosts += it }.get()
        // createFragment may return null; !! then fails the test at once.
        val fragment = screen.createFragment()!!
        // commitNow attaches the fragment synchronously, so requireView works as soon as show
        // returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /**
     * Returns when done holds or after 10 s, without failing. A caller that needs the condition
     * asserts it afterwards.
     */
    private fun awaitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Opens a picker with [field] and taps the row that reads [choice]. */
    private fun pick(field: android.view.View, choice: String) {
        // The dialog already showing is remembered so the wait below needs a different one.
        // Without it, the picker left from the previous pick would satisfy the wait at once.
        val shown = ShadowDialog.getLatestDialog()
        field.performClick()
        awaitUntil { ShadowDialog.getLatestDialog().let { it !== shown && it is BottomSheetDialog } }
        val dialog = ShadowDialog.getLatestDialog() as BottomSheetDialog
        val rows = dialog.findViewById<RecyclerView>(R.id.recycler)!!
        awaitUntil { rows.childCount > 0 }
        // A row is either a plain TextView or a layout holding citizenshipRowName. first throws if
        // no row reads choice.
        rows.children.first { (it as? TextView ?: it.findViewById(R.id.citizenshipRowName)).text.toString() == choice }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun fill(view: android.view.View, name: String, phone: String) {
        view.findViewById<EditText>(R.id.nameEditText).setText(name)
        view.findViewById<EditText>(R.id.phoneEditText).setText(phone)
        // City is picked before citizenship, and each pick waits for its own new dialog.
        pick(view.findViewById(R.id.cityField), "Казань")
        pick(view.findViewById(R.id.citizenshipField), "Казахстан")
    }

    @Test
    fun theMenusReferralRowOpensTheFormWhoseApplicationReachesTheServer() {
        // The default is set before the dashboard is built, so its menu is created with the
        // referral flag on.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("referral_feature_3_9_25_0" to "true"))
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java,
            app.injector.components.resolve(MainScreenEntryPoint::class).screenIntent(app, ScreenType.profile)).setup().also { this.dashboard = it }.get()
        val menu = dashboard.findViewById<RecyclerView>(R.id.shimmerRoot)
        awaitUntil { (menu.adapter?.itemCount ?: 0) > 0 }
        // Robolectric draws no frame, so the menu is given an exact tall size and laid out by
        // hand. Without this it has no child views to click.
        menu.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(20000, android.view.View.MeasureSpec.EXACTLY))
        menu.layout(0, 0, 1080, 20000)
        // The row is found by its view type, so its position in the menu does not matter.
        menu.children.first { menu.getChildViewHolder(it).itemViewType == HomeAdapter.ItemViewType.REFERRAL_PROGRAM.ordinal }.performClick()
        awaitUntil { dashboard.supportFragmentManager.findFragmentById(R.id.content) is ReferralRegionFragment }
        val fragment = dashboard.supportFragmentManager.findFragmentById(R.id.content)!!

        val view = fragment.requireView()
        val send = view.findViewById<Button>(R.id.sendButton)
        fill(view, "Petr", "+79990003344")
        assertEquals("Казань", view.findViewById<TextView>(R.id.cityField).text.toString())
        assertTrue(send.isEnabled)

        send.performClick()
        // A child fragment in referralContainer marks the success state. Its appearance means the
        // send has finished.
        awaitUntil { fragment.childFragmentManager.findFragmentById(R.id.referralContainer) != null }
        assertEquals("created", OnboardingPaths.status(backend.store, "+79990003344"))
        assertEquals(app.getString(R.string.referral_success),
            fragment.requireView().findViewById<TextView>(R.id.referralSuccessText).text.toString())
    }

    @Test
    fun aPersonRecommendedTwiceIsRefusedAndTheFormSaysSo() {
        val first = show(ReferralScreen())
        fill(first.requireView(), "Petr", "+79990003344")
        first.requireView().findViewById<Button>(R.id.sendButton).performClick()
        // Waiting until the first application is stored makes the second send meet an existing
        // one.
        awaitUntil { OnboardingPaths.status(backend.store, "+79990003344") != null }

        val again = show(ReferralScreen())
        fill(again.requireView(), "Petr", "+79990003344")
        again.requireView().findViewById<Button>(R.id.sendButton).performClick()
        // the form's message, among the toasts the app shows
        fun texts(v: android.view.View?): List<String> =
            if (v is TextView) listOf(v.text.toString()) else (v as? android.view.ViewGroup)?.children?.flatMap { texts(it) }?.toList().orEmpty()
        val error = app.getString(R.string.referral_send_error)
        awaitUntil { error in shadowOf(app).shownToasts.flatMap { texts(it.view) } }
        assertTrue(error in shadowOf(app).shownToasts.flatMap { texts(it.view) })
        // No success fragment and a hidden progress block show that the refusal ended the loading
        // state.
        assertNull(again.childFragmentManager.findFragmentById(R.id.referralContainer))
        assertFalse(again.requireView().findViewById<android.view.View>(R.id.progressBlockLayout).isShown)
    }
}
