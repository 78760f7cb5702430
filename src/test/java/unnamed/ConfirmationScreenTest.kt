/*
 * Tests order confirmation against a local backend that holds order A1 for a courier. setUp starts
 * the server and routes the app at it. It assigns the order and attaches ConfirmationHost in a
 * Robolectric activity, where the host's frame receives child screens. ConfirmationSheetFactory
 * turns a ConfirmationArg into a navigation command. A double code yields a screen command, whose
 * destination the test attaches itself. A plain code yields a command exposing a flow of results.
 * Each test first tells the backend which code to expect for a purpose, then reads the stored
 * order to see whether that confirmation was marked.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import backend.Backend
import backend.ConfirmationPaths
import backend.OrdersPaths
import com.evtevex.rider.R
import com.evtevex.rider.common.datalayer.objects.ConfirmationDoubleCodes
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The screen that asks for an order's confirmation, as the order details are: its child screens go in its frame. */
class ConfirmationHost : Fragment() {
    /**
     * The frame gets the id widget_frame, the container openScreen adds child screens to.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = android.R.id.widget_frame }
}

/**
 * An order's confirmation as the registry's launcher (ConfirmationSheetFactory) opens it from the
 * screen that asks: a double code opens the confirmation screen, a code the compose sheet; either
 * checks the code at the backend stand-in and hands the confirmation back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = RegistryApp::class)
class ConfirmationScreenTest {

    private lateinit var backend: Backend
    private lateinit var courier: backend.Store.Courier
    private lateinit var app: RegistryApp
    private lateinit var host: ConfirmationHost

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication() as RegistryApp
        // Port 0 lets the server take any free port.
        backend = Backend.start(0)
        courier = backend.store.addCourier("+79990001122", "Ivan")
        app.useBackend(backend, courier)
        // Order A1 from the shared test JSON is on the server before any test runs.
        OrdersPaths.assign(backend.store, courier, JsonParser.parseString(OrdersStorageTest.ORDER).asJsonObject)
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        activity.setContentView(FrameLayout(activity)) // as the app's activities do: the sheet's view finds their owners
        host = ConfirmationHost()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
    }

    @After
    fun stopBackend() {
        backend.stop()
    }

    /**
     * Reads confirmation, then the purpose, then confirmed from order A1 as the server now stores
     * it; a missing level fails the call.
     */
    private fun confirmed(purpose: String) = OrdersPaths.find(backend.store, courier, "A1")
        .getAsJsonObject("confirmation").getAsJsonObject(purpose).get("confirmed").asBoolean

    /** Opens the confirmation screen for order A1's client, whose code is a double code, as the launcher does. */
    private fun openScreen(): View {
        // The result key confirmation and the bundle key confirmed_target are the ones the
        // listener and assertions below read.
        val command = ConfirmationSheetFactory(app).createCommand(host,
            ConfirmationArg("A1", ConfirmationType.CLIENT, null, CodeType.DOUBLE_CODE), "confirmation", "confirmed_target")
        val destination = (command as NavigationCommand.ScreenCommand).screen.getFragmentDestination()!!
        val fragment = destination.fragmentClass.getConstructor().newInstance().apply { arguments = destination.arguments }
        // Committed asynchronously, so openScreen waits until the fragment has a view.
        host.childFragmentManager.beginTransaction().add(android.R.id.widget_frame, fragment).addToBackStack(null).commit()
        idleUntil { fragment.view != null }
        return fragment.requireView()
    }

    @Test
    fun aDoubleCodeOpensTheScreenWhichShowsAndKeepsTheSecondCode() {
        // The client's code is 123456; 4321 is the second code the test later finds on screen and
        // in preferences.
        ConfirmationPaths.expect(backend.store, courier, "A1", "client", "123456", "4321")
        val results = mutableListOf<Bundle>()
        // Listens on the host's child manager, where the screen is added, for the result key
        // passed to createCommand.
        host.childFragmentManager.setFragmentResultListener("confirmation", host) { _, bundle -> results.add(bundle) }
        val screen = openScreen()
        assertEquals("Confirmation code", screen.findViewById<TextView>(R.id.title_text).text)

        screen.findViewById<TextView>(R.id.code_input).text = "123456"
        screen.findViewById<View>(R.id.confirm_button).performClick()
        // After a correct code, the second code shows in the error group, so the wait is on its
        // visibility.
        idleUntil { screen.findViewById<View>(R.id.error_group).visibility == View.VISIBLE }

        assertEquals("4321", screen.findViewById<TextView>(R.id.error_text).text.toString())
        // The second code is stored in preferences as JSON mapping order id to code.
        val saved = Preferences(app).getString("double_confirmation_code", null)
        assertEquals(mapOf("A1" to "4321"), Json.decodeFromString(ConfirmationDoubleCodes.serializer(), saved!!).codes)
        assertTrue(confirmed("client"))

        screen.findViewById<View>(R.id.send_button).performClick()
        idleUntil { results.isNotEmpty() }
        // Sending yields exactly one bundle, whose confirmed_target carries the order id.
        assertEquals("A1", results.single().getParcelable<ConfirmationArg>("confirmed_target")!!.orderId)
    }

    @Test
    fun aWrongCodeOnTheScreenShowsTheServersMessageOnItsField() {
        ConfirmationPaths.expect(backend.store, courier, "A1", "client", "123456", "4321")
        val screen = openScreen()
        screen.findViewById<TextView>(R.id.code_input).text = "654321"
        screen.findViewById<View>(R.id.confirm_button).performClick()
        val field = screen.findViewById<TextInputLayout>(R.id.code_layout)
        // Waits for a field error or a toast, so either outcome ends the wait and the assertions
        // below judge it.
        idleUntil { field.error != null || ShadowToast.getLatestToast() != null }

        assertEquals("Wrong code", field.error?.toString())
        // The server's message lands on the input layout, and the client confirmation stays unset.
        assertFalse(confirmed("client"))
    }

    @Test
    fun aCodeOpensTheSheetWhoseCodeConfirmsTheOrder() {
        // The vendor's code has no second code.
        ConfirmationPaths.expect(backend.store, courier, "A1", "vendor", "654321", null)
        // A plain code gives a command carrying a flow of results rather than a screen.
        val command = ConfirmationSheetFactory(app).createCommand(host,
            ConfirmationArg("A1", ConfirmationType.VENDOR, "77", CodeType.CODE), "confirmation", "confirmed_target")
        val results = mutableListOf<Boolean>()
        // Collected on Unconfined so each emitted value is recorded as soon as it is sent; the job
        // is cancelled at the end.
        val collecting = CoroutineScope(Dispatchers.Unconfined).launch {
            (command as NavigationCommand.ConfirmationNavigationCommand).flow.collect { results.add(it) }
        }
        // The sheet is composed into the activity window, so its nodes are looked up from the
        // decor view.
        val root = host.requireActivity().window.decorView
        awaitFrames { textField(root) != null }

        enterText(root, "654321")
        tap(root, textNode(root, "Send"))
        awaitFrames { results.isNotEmpty() }

        // One true result, and the server now marks the vendor confirmation.
        assertEquals(listOf(true), results)
        assertTrue(confirmed("vendor"))
        // The sheet's field disappears once the sheet closes, before collection is cancelled.
        awaitFrames { textField(root) == null }
        collecting.cancel()
    }
}
