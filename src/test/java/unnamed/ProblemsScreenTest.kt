/*
 * Shows the problems screen from DefaultFragmentProvider and the text problem screen, both against
 * a local backend and a config that answers only the problems content. The selection list places
 * the configured problems between a fixed entry that opens the backend's problems and a fixed
 * entry for calling the operator. Tapping the first entry replaces the items with what the backend
 * offers. The text problem test assigns an order, types a description and waits until the screen
 * shows the message as sent. It then reads the reaction the backend stored. Both tests poll the
 * main looper because results arrive asynchronously.
 */
package unnamed

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import backend.Backend
import backend.OrdersPaths
import backend.PhotoPaths
import com.evtevex.rider.common.datalayer.objects.Reaction
import com.evtevex.rider.common.datalayer.objects.ReactionAction
import com.evtevex.rider.common.datalayer.objects.ReactionOptions
import com.evtevex.rider.R
import com.evtevex.rider.common.businesslayer.models.ProblemContentModel
import com.evtevex.rider.common.businesslayer.models.ProblemType
import com.evtevex.rider.common.businesslayer.models.ProblemsContentModel
import com.evtevex.rider.ui.view.selection.UiSelectionView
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
import com.google.gson.JsonParser

/**
 * The problems screen (ProblemsFragment, the registry's problems entry) lists the remote config's
 * problems between "other problems" and the operator's call; "other problems" lists what the
 * backend offers the courier.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = RegistryApp::class)
class ProblemsScreenTest {

    private lateinit var backend: Backend
    private lateinit var courier: backend.Store.Courier

    @Before
    fun setUp() {
        backend = Backend.start(0)
        courier = backend.store.addCourier("+79990001122", "Ivan")
        val app = RuntimeEnvironment.getApplication() as RegistryApp
        app.useBackendStrictly(backend, courier, "the problems screen calls")
        // One problem of selection type; its title is the middle item the first test expects.
        val content = ProblemsContentModel("https://t.me/support", listOf(ProblemContentModel("The app does not open", ProblemType.SELECTION)))
        // Every config method other than getProblemsContent returns null.
        val config = app.useConfig { method ->
            if (method.name == "getProblemsContent") content else null
        }
        val preferences = Preferences(app)
        // No shift is saved here, which the first test relies on for the backend to offer only the
        // payment problem.
        ServiceLocator2.register(ShiftManager::class.java, ShiftManager(preferences))
        ServiceLocator2.register(TrackManager::class.java, trackManagerOf(app, preferences))
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    /**
     * Polls until the titles satisfy the predicate or ten seconds pass, idling the main looper
     * between 20 ms sleeps so posted results get delivered. It returns whatever titles are present
     * at the end, so a timeout shows up as a failed assertion rather than an exception.
     */
    private fun awaitItems(view: UiSelectionView, until: (List<String>) -> Boolean): List<String> {
        val deadline = System.currentTimeMillis() + 10_000
        while (!until(view.items.map { it.title }) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return view.items.map { it.title }
    }

    @Test
    fun listsTheConfiguredProblemsAndTheBackendsUnderOtherProblems() {
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        val fragment = DefaultFragmentProvider().getDefaultFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val selection = fragment.requireView().findViewById<UiSelectionView>(R.id.selection_view)

        val problems = awaitItems(selection) { it.isNotEmpty() }
        assertEquals(listOf("Другие проблемы", "The app does not open", "Позвонить оператору"), problems)

        // "other problems": the backend's problems this courier can report now (no shift, no
        // schedule: the payment problem alone)
        val list = selection.findViewById<RecyclerView>(R.id.recyclerView)
        // A RecyclerView creates no view holders until it is measured and laid out. measure(0, 0)
        // passes UNSPECIFIED for both sides, and the 1080 by 1920 layout gives room for the first
        // row.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        // Position 0 is the "other problems" entry.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Waiting for any change from the first list keeps the old items from being matched.
        assertEquals(listOf("Problem with payment"), awaitItems(selection) { it != problems })
    }

    @Test
    fun theTextProblemScreenSendsTheTypedTextAsTheProblemAndShowsItSent() {
        // An order is assigned to the courier in the backend store before the screen opens.
        OrdersPaths.assign(backend.store, courier, JsonParser.parseString(OrdersStorageTest.ORDER).asJsonObject)
        // the backend's order problem, which asks for a text
        val orderProblem = Reaction("order", "order_problem", "Problem with the order", null, ReactionOptions(),
            listOf(ReactionAction("text", "Describe the problem", null, "comment")))
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        // A1 becomes the reaction's orderIdentifier, as the last assertions check.
        val fragment = DefaultFragmentProvider().getFragment(TextProblemModel(orderProblem, "A1", null, null))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val view = fragment.requireView()

        view.findViewById<EditText>(R.id.input_edit_text).setText("The door code is wrong")
        view.findViewById<Button>(R.id.send_button).performClick()
        val message = view.findViewById<TextView>(R.id.message_text)
        val deadline = System.currentTimeMillis() + 10_000
        // Same polling as awaitItems, here on the confirmation text, with a ten-second deadline.
        while (message.text.toString() != "Сообщение отправлено" && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals("Сообщение отправлено", message.text.toString())
        // single() also fails unless exactly one reaction was stored.
        val sent = PhotoPaths.reactions(backend.store, courier).single()
        assertEquals("A1", sent.getAsJsonObject("options").get("orderIdentifier").asString)
        // The typed text is the value of the first action, the text action the reaction declares.
        assertEquals("The door code is wrong", sent.getAsJsonArray("actions")[0].asJsonObject.get("value").asString)
    }
}
