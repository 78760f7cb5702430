package unnamed

import android.os.Bundle
import android.view.View
import android.widget.TextView
import backend.Backend
import backend.ConfirmationPaths
import backend.OrdersPaths
import com.evtevex.rider.R
import com.evtevex.rider.common.datalayer.objects.ConfirmationDoubleCodes
import com.google.gson.JsonParser
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The order confirmation screen (ConfirmationFragment, the screen a double-code confirmation
 * opens): the client's code is checked at the backend stand-in, the double code it gives back is
 * shown and kept for the order details, and the screen hands the confirmation back to its caller.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = RegistryApp::class)
class ConfirmationScreenTest {

    private lateinit var backend: Backend
    private lateinit var courier: backend.Store.Courier
    private lateinit var app: RegistryApp

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication() as RegistryApp
        backend = Backend.start(0)
        courier = backend.store.addCourier("+79990001122", "Ivan")
        app.useBackend(backend, courier)
        OrdersPaths.assign(backend.store, courier, JsonParser.parseString(OrdersStorageTest.ORDER).asJsonObject)
        ConfirmationPaths.expect(backend.store, courier, "A1", "client", "123456", "4321")
    }

    @After
    fun stopBackend() {
        backend.stop()
    }

    @Test
    fun theClientsCodeGivesTheDoubleCodeAndConfirmsTheOrder() {
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        val results = mutableListOf<Bundle>()
        activity.supportFragmentManager.setFragmentResultListener("confirmation", activity) { _, bundle -> results.add(bundle) }
        val destination = ConfirmationFragment.newInstance(
            ConfirmationArg("A1", ConfirmationType.CLIENT, null, CodeType.DOUBLE_CODE),
            RequestModel("confirmation", "confirmed_target")
        ).getFragmentDestination()!!
        val fragment = destination.fragmentClass.getConstructor().newInstance().apply { arguments = destination.arguments }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).addToBackStack(null).commit()
        idleUntil { fragment.view != null }
        val screen = fragment.requireView()
        assertEquals("Confirmation code", screen.findViewById<TextView>(R.id.title_text).text)

        screen.findViewById<TextView>(R.id.code_input).text = "123456"
        screen.findViewById<View>(R.id.confirm_button).performClick()
        idleUntil { screen.findViewById<View>(R.id.error_group).visibility == View.VISIBLE }

        assertEquals("4321", screen.findViewById<TextView>(R.id.error_text).text.toString())
        val saved = Preferences(app).getString("double_confirmation_code", null)
        assertEquals(mapOf("A1" to "4321"), Json.decodeFromString(ConfirmationDoubleCodes.serializer(), saved!!).codes)
        assertTrue(OrdersPaths.find(backend.store, courier, "A1").getAsJsonObject("confirmation")
            .getAsJsonObject("client").get("confirmed").asBoolean)

        screen.findViewById<View>(R.id.send_button).performClick()
        idleUntil { results.isNotEmpty() }
        assertEquals("A1", results.single().getParcelable<ConfirmationArg>("confirmed_target")!!.orderId)
    }
}
