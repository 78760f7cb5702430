/*
 * Shows one backend message on its details fragment and checks what its buttons do. setUp starts a
 * backend on a free port, binds the registry application to it for one courier, and replaces the
 * deep-link client with one that records links. It then builds a message repository over the
 * resulting network. The test sends a message, reads it back through the repository and the dialog
 * mapper off the main thread, hosts the fragment built from its destination, then clicks the link
 * button and then the answer button. A second class calls the deep-link navigator directly and
 * checks the activity it starts.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import backend.Backend
import backend.MessagePaths
import com.evtevex.rider.R
import com.evtevex.rider.businesslayer.activities.DeeplinkActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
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
 * A message in full (MessageDetailsFragment, the screen the messages' TabDelegate routes to): the
 * message the backend sent, mapped as the app maps it, with its buttons; a link button opens its
 * deep link, an answer button sends its answer to the backend and closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = RegistryApp::class)
class MessageDetailsScreenTest {

    private lateinit var backend: Backend
    private lateinit var courier: backend.Store.Courier
    private lateinit var messages: MessageRepoImpl
    /**
     * Links the replaced client receives, in click order; one link click must add exactly one
     * entry.
     */
    private val deepLinks = mutableListOf<String>()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication() as RegistryApp
        // Port 0 lets the system choose any free port.
        backend = Backend.start(0)
        courier = backend.store.addCourier("+79990001122", "Ivan")
        val network = app.useBackend(backend, courier)
        // Replaces the client the app resolves from its apis map, so a link click lands in
        // deepLinks instead of starting an activity.
        app.apis[NetworkClient::class] = object : NetworkClient {
            override fun openDeeplink(context: Context, deepLink: String) {
                deepLinks.add(deepLink)
            }
        }
        ServiceLocator2.register(TrackManager::class.java, trackManagerOf(app, Preferences(app)))
        // network.featureCheck fills the last constructor slot.
        messages = MessageRepoImpl(network.createService(MessageApi::class.java),
            MessageDatabaseModule().provideMessageDatabase(app), ScheduleMapper(), MessageMapper(), network.featureCheck)
    }

    @After
    fun stop() {
        backend.stop()
    }

    @Test
    fun showsTheMessageItsLinkOpensAndItsAnswerReachesTheBackendAndCloses() {
        // Sends one message with two buttons. The first carries a link; the second carries the
        // JSON answer {"mark":5}, which the backend records on sent.answer.
        val sent = MessagePaths.send(backend.store, courier, "Survey", "Rate your day", "<b>How</b> was the shift?", false,
            "Details", "app://survey", null, "Good", "app://rate", "{\"mark\":5}")
        // The repository call runs on Dispatchers.IO while runBlocking holds the test thread for
        // the mapped result. single() fails unless the new history holds exactly this one message.
        val details = runBlocking {
            withContext(Dispatchers.IO) { MessageDialogModelMapper().map(messages.getNewMessageHistory(10, 0).single()) }
        }

        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        // The screen's destination supplies the fragment class and its arguments, and the fragment
        // is built from them.
        val destination = MessageDetailsFragment.screenFor(details).getFragmentDestination()!!
        val fragment: Fragment = destination.fragmentClass.newInstance().apply { arguments = destination.arguments }
        // commitNow attaches the fragment synchronously, and idling the looper then lets its
        // pending UI work run.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val view = fragment.requireView()

        assertEquals("Survey", view.findViewById<TextView>(R.id.title).text.toString())
        // The HTML body is shown as plain text with the bold tags dropped.
        assertEquals("How was the shift?", view.findViewById<TextView>(R.id.body).text.toString())
        val buttons = view.findViewById<LinearLayout>(R.id.buttonsContainer)
        fun button(index: Int): TextView = buttons.getChildAt(index).findViewById(R.id.button_text)
        // The buttons are listed in the order they were sent.
        assertEquals(listOf("Details", "Good"), (0 until buttons.childCount).map { button(it).text.toString() })

        // The link button only reaches the recording client.
        button(0).performClick()
        assertEquals(listOf("app://survey"), deepLinks)

        button(1).performClick()
        // The answer is sent asynchronously. idleUntil pumps until the activity starts finishing,
        // and the backend's record is checked only after that.
        idleUntil { activity.isFinishing }
        assertEquals(5, sent.answer.get("mark").asInt)
        assertTrue(activity.isFinishing)
    }
}

/**
 * The app's deep-link mediator (DeeplinkNavigator, the NetworkClient a message's link button goes
 * through) opens DeeplinkActivity with the link as its push bundle.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class DeeplinkNavigatorTest {
    @Test
    fun aLinkOpensTheDeeplinkScreenWithIt() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // Runs on a bare Activity under a plain Application, so none of the app's graph is
        // involved.
        DeeplinkNavigator().openDeeplink(activity, "app://survey")
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(DeeplinkActivity::class.java.name, started.component!!.className)
        // The link travels as a plain string under the push-bundle extra key.
        assertEquals("app://survey", started.getStringExtra("com.evtevex.riderpush_bundle"))
    }
}
