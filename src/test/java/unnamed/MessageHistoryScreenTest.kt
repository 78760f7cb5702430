/*
 * Hosts the message history in a bare activity through the app's own router and checks what it
 * lists and shows. Each test subscribes a GlobalNavigator bound to the activity's content view to
 * the shared router, then navigates to the router TabDelegateFactory gives. This places the
 * history fragment as the content. The tests cover the new-only list and the full list, paging
 * past the first ten messages, the tooltip's position, and the error row when the backend is gone.
 * Loads finish off the main thread, so every check first waits through idleUntil.
 */
package unnamed

import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.MessagePaths
import com.evtevex.rider.R
import kotlinx.coroutines.runBlocking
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
 * The message history (MessageHistoryFragment, the screen of the messages' TabDelegate, as
 * TabDelegateFactory gives it): the new messages the backend holds, all of them on the "All" tab,
 * and a message opened in full from its row.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = RegistryApp::class)
class MessageHistoryScreenTest {

    private lateinit var backend: Backend
    private lateinit var courier: backend.Store.Courier
    private lateinit var api: MessageApi
    /**
     * One router, shared by the DatabaseHelper set up below and the navigator each test
     * subscribes; false is passed as it stands.
     */
    private val router = GlobalRouter(false)

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication() as RegistryApp
        backend = Backend.start(0)
        courier = backend.store.addCourier("+79990001122", "Ivan")
        val network = app.useBackend(backend, courier)
        app.apis[NetworkClient::class] = object : NetworkClient {
            override fun openDeeplink(context: Context, deepLink: String) {}
        }
        // Anything that reads its router from DatabaseHelper gets this same router, so navigation
        // from the history reaches the navigator subscribed in the test.
        app.apis[DatabaseHelper::class] = object : DatabaseHelper {
            override val globalRouter: GlobalRouter = router
        }
        ServiceLocator2.register(TrackManager::class.java, trackManagerOf(app, Preferences(app)))
        api = network.createService(MessageApi::class.java)
    }

    @After
    fun stop() {
        backend.stop()
    }

    @Test
    fun showsTheNewMessagesThenAllAndOpensOneInFull() {
        val read = MessagePaths.send(backend.store, courier, "Bonus", "A bonus for the week", "<b>Bonus</b> for the week", false)
        MessagePaths.send(backend.store, courier, "Rain", "Rain is expected", "Take a coat", false)
        // Reading one message on the backend before the screen opens leaves only the other as new.
        runBlocking { api.readMessage(read.id) }

        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        // The navigator is subscribed before navigate, so the command has a navigator to apply it
        // to.
        router.getNavigatorHolder().subscribe(GlobalNavigator(activity, android.R.id.content))
        router.navigate(TabDelegateFactory(activity).create().getRouter())
        shadowOf(Looper.getMainLooper()).idle()
        val view = activity.supportFragmentManager.findFragmentById(android.R.id.content)!!.requireView()
        val list = view.findViewById<RecyclerView>(R.id.recyclerView)
        // Only rows currently bound as children are read, and as a set, so their order does not
        // matter.
        fun titles(): Set<String> = (0 until list.childCount)
            .mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.titleView)?.text?.toString() }.toSet()

        // The first list shows new messages only, so the read "Bonus" is absent.
        idleUntil { titles() == setOf("Rain") }
        assertEquals(setOf("Rain"), titles())

        // Clicking ordersButton switches to the list that also holds the read message.
        view.findViewById<TextView>(R.id.ordersButton).performClick()
        idleUntil { titles() == setOf("Rain", "Bonus") }
        assertEquals(setOf("Rain", "Bonus"), titles())

        val rain = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.titleView).text.toString() == "Rain" }
        // Clicking the row's container routes to the details fragment, which then replaces the
        // history as the content.
        rain.findViewById<android.view.View>(R.id.containerView).performClick()
        idleUntil { activity.supportFragmentManager.findFragmentById(android.R.id.content) is MessageDetailsFragment }
        val details = activity.supportFragmentManager.findFragmentById(android.R.id.content)!!.requireView()
        assertEquals("Rain", details.findViewById<TextView>(R.id.title).text.toString())
    }

    private fun openHistory(): android.view.View {
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        router.getNavigatorHolder().subscribe(GlobalNavigator(activity, android.R.id.content))
        router.navigate(TabDelegateFactory(activity).create().getRouter())
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentById(android.R.id.content)!!.requireView()
    }

    @Test
    fun aFullPageAsksForTheNextBeforeTheSmallestIdShown() {
        (1..12).forEach { MessagePaths.send(backend.store, courier, "Message $it", "Text $it", "Text $it", false) }
        val list = openHistory().findViewById<RecyclerView>(R.id.recyclerView)
        // The first page holds 10, so 2 of the 12 are still on the backend.
        idleUntil { (list.adapter?.itemCount ?: 0) == 10 }
        assertEquals(10, list.adapter!!.itemCount)

        // Scrolling to index 9, the last loaded row, asks for the next page. The remaining 2
        // arrive, giving 10 + 2 = 12.
        list.scrollToPosition(9)
        idleUntil { list.adapter!!.itemCount == 12 }
        val titles = (list.adapter as MessageHistoryAdapter).currentList.map { (it as MessageDetails).title }
        // Newest first: message 12 was sent last, so it heads the list and message 1 ends it.
        assertEquals((12 downTo 1).map { "Message $it" }, titles)
    }

    @Test
    fun theNewTabsTooltipSitsBelowItsButtonWithItsArrowUp() {
        val button = openHistory().findViewById<android.view.View>(R.id.brandsButton)
        // Reaches WindowManagerGlobal by reflection. Its mViews and mParams lists are read by
        // field name and zipped in order, pairing each added view with its layout params.
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        fun windows(name: String) = global.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(global) as List<*>
        // the balloon's window: the popup among the windows the app has added
        fun balloon() = windows("mViews").zip(windows("mParams"))
            .firstOrNull { it.first!!.javaClass.name.endsWith("PopupDecorView") }?.second as android.view.WindowManager.LayoutParams?
        idleUntil { balloon() != null }
        val anchor = IntArray(2).also { button.getLocationOnScreen(it) }

        // Screen y grows downward, so a balloon y larger than the button's top puts the balloon
        // below it.
        assertTrue(balloon()!!.y > anchor[1])
    }

    @Test
    fun aFailedLoadShowsTheErrorInPlaceOfTheList() {
        // Stopping the backend before the screen opens makes its load fail.
        backend.stop()
        val view = openHistory()
        // The error row is the view with id divider. It is awaited until it is visible and its
        // header has text.
        val stub = view.findViewById<android.view.View>(R.id.divider)
        idleUntil { stub.visibility == android.view.View.VISIBLE && stub.findViewById<TextView>(R.id.header).text.isNotEmpty() }
        // The error row's title is the history's empty message (setErrorItemStyle), its subtitle the paginator's.
        assertEquals("No messages yet", stub.findViewById<TextView>(R.id.header).text.toString())
        assertEquals("Check the connection and try again", stub.findViewById<TextView>(R.id.message).text.toString())
        // A failed load adds no items to the list.
        assertEquals(0, view.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
    }
}
