/*
 * Drives the app itself under Robolectric from its own entry points against a local backend, and
 * checks both what the screens show and what the backend's store holds afterwards. Each test
 * starts in logIn, which clears the app's component registries, starts the backend on port 8090,
 * puts a fresh courier's tokens into the app's authorization holder and assigns order A1. Screens
 * open through open, which records each controller so stop can destroy them in reverse order. The
 * backend answers on its own threads, so each UI check goes through await or row, which pump the
 * main looper until the expected state shows.
 */
package unnamed

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import backend.Backend
import backend.ConfirmationPaths
import backend.OrdersPaths
import backend.PhotoPaths
import backend.ReactionPaths
import com.evtevex.rider.App
import com.evtevex.rider.R
import com.evtevex.rider.businesslayer.activities.DashboardActivity
import com.evtevex.rider.businesslayer.activities.MiscActivity
import com.evtevex.rider.notificationservice.NotificationService
import com.evtevex.rider.ordersImpl.worker.OrderSynchronizer
import com.evtevex.rider.ui.view.orderComposition.UiOrderCompositionView
import com.evtevex.rider.unacceptedOrder.presentation.view.UnacceptedOrderView
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.provider.FirebaseInitProvider
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.time.OffsetDateTime
import java.util.UUID
import java.util.concurrent.Executors

/**
 * The orders' jobs under the app itself (App from the manifest, its registry and graphs), a courier
 * logged in at the backend stand-in on the app's address: the dashboard's order list, an order's
 * details as a tap on it opens them, its statuses, problems and a push's offer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class OrdersFromTheStartTest {
    private lateinit var backend: Backend
    private lateinit var app: App
    private lateinit var courier: backend.Store.Courier
    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun logIn() {
        // Clears what a previous test resolved, so nothing built around another backend and
        // courier carries over into this test's App.
        DependencyGraph.clear()
        DependencyInjector.release()
        TipsComponent.release()
        ReportsComponent.clear()
        // The port is fixed because the app's address points at it; the offline test listens on
        // the same number again after stopping the backend.
        backend = Backend.start(8090)
        app = RuntimeEnvironment.getApplication() as App
        // Creates Firebase's init provider and attaches it under its manifest authority, so
        // Firebase's initialization runs in this test's application.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.evtevex.rider.firebaseinitprovider")
        courier = backend.store.addCourier("+79990006655", "Oleg")
        // issueTokens returns the access token first and the refresh token second; writing them
        // into the app's authorization holder makes the app's requests go out as this courier,
        // with no login screen.
        val tokens = backend.store.issueTokens(courier)
        with((app.injector.components as ComponentHolder).authorization) {
            apiKey = "key"
            jwtToken = tokens[0]
            jwtRefreshToken = tokens[1]
        }
        // order A1 at the restaurant (situation 3), to be delivered to Main st 1
        OrdersPaths.assign(backend.store, courier, order("A1"))
    }

    @After
    fun stop() {
        try {
            // Destroys activities newest first, each through pause, stop and destroy, then idles
            // the main looper so work they post while shutting down runs before the backend goes
            // away.
            opened.reversed().forEach { it.pause().stop().destroy() }
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            // Kept in finally, so the backend is stopped and the graph cleared even when tearing
            // an activity down throws.
            backend.stop()
            DependencyGraph.clear()
        }
    }

    /**
     * Replaces the quoted token "A1", which occurs in ORDER only as the id, so order("B1") yields
     * the same order under id B1. The top-level direccion is added to every copy, while the
     * restaurant's own address stays "Side st 2".
     */
    private fun order(id: String): JsonObject = JsonParser.parseString(OrdersStorageTest.ORDER.replace("\"A1\"", "\"$id\"")).asJsonObject
        .apply { addProperty("direccion", "Main st 1") }

    /**
     * setup() takes the activity through create, start and resume to visible; the controller is
     * recorded so stop can destroy it.
     */
    private fun <T : Activity> open(activity: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(activity, intent).setup().also { opened.add(it) }.get()

    /** Runs the main looper until [condition] holds, up to 20 s (the stand-in answers on its own threads). */
    private fun await(condition: () -> Boolean) {
        // Each pass advances the main looper's clock by one 16 ms frame and sleeps 10 ms so the
        // backend's threads can answer. A timeout is not an error here; the caller's next lookup
        // or assertion reports it. After the loop, one more idle runs whatever the last pass
        // posted.
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The rows of the lists under [root] (laid out on a tall screen) that show [text]. */
    private fun rows(root: View, text: String): List<View> = views(root).filterIsInstance<RecyclerView>().flatMap { list ->
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        // Measuring and laying out at exactly 1080 by 20000 px lets each list bind as many rows as
        // fit in that height, not only a phone screen's worth, so rows further down can still be
        // found.
        list.layout(0, 0, 1080, 20000)
        (0 until list.childCount).map { list.getChildAt(it) }
    }.filter { texts(it).contains(text) }

    private fun row(root: View, text: String): View {
        // Waits until some row shows the text, then takes the last match. If none appeared within
        // 20 s, last() throws NoSuchElementException and fails the test.
        await { rows(root, text).isNotEmpty() }
        return rows(root, text).last()
    }

    /**
     * Collects visible text depth first, buttons and edit fields included since they extend
     * TextView; an INVISIBLE or GONE view hides its whole subtree. A match must equal a TextView's
     * whole text, so "A1" finds a view reading "A1" but not one reading "Order A1".
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The dashboard's order list, as the main screen's entry point opens it. */
    private fun orderList(): DashboardActivity = open(DashboardActivity::class.java,
        app.injector.components.resolve(MainScreenEntryPoint::class).screenIntent(app, ScreenType.order_list))

    /** Order A1's details, as a tap on it in the dashboard's list opens them. */
    private fun details(): MiscActivity {
        val list = orderList()
        // The tap goes to the row's orderNumber view, the spot a courier taps.
        row(list.window.decorView, "A1").findViewById<View>(R.id.orderNumber).performClick()
        // The shadow only records the started intent; nextStartedActivity removes it from the
        // queue, and it is then checked and used to start MiscActivity for real.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(MiscActivity::class.java.name, intent.component!!.className)
        // The restaurant's name appearing in a list marks the details as loaded from the backend.
        return open(MiscActivity::class.java, intent).also { details ->
            await { rows(details.window.decorView, "Cafe (North)").isNotEmpty() }
        }
    }

    /**
     * Reads the backend's own copy of the order, so the result is what the server has recorded:
     * [1, 3] for A1 as logIn assigns it.
     */
    private fun situations(id: String) =
        OrdersPaths.find(backend.store, courier, id).getAsJsonArray("trackingHistory").map { it.asJsonObject.get("situation").asInt }

    @Test
    fun theDashboardsListShowsTheServersOrdersAndAPullBringsThoseGivenSince() {
        val list = orderList()
        row(list.window.decorView, "A1")

        // A2 is assigned only after the list has shown A1, so it can appear only through the
        // refresh that follows, driven by calling the single OrderListFragment's refresh listener
        // directly.
        OrdersPaths.assign(backend.store, courier, order("A2"))
        (list.supportFragmentManager.fragments.filterIsInstance<OrderListFragment>().single() as SwipeRefreshLayout.OnRefreshListener).onRefresh()

        row(list.window.decorView, "A2")
        // A1 must still show exactly once, so the refresh does not list it twice.
        assertEquals(1, rows(list.window.decorView, "A1").size)
    }

    @Test
    fun anOrderTappedShowsItsRestaurantClientAndProductsAndItsCallDialsTheClient() {
        // The flags are set on the backend before the screen opens, so the details load with them.
        OrdersPaths.find(backend.store, courier, "A1").apply {
            addProperty("showOrderDetails", true)
            addProperty("subtotal", 13.5)
        }
        val details = details()
        val root = details.window.decorView
        // The title is found among the visible texts rather than as a list row.
        assertTrue("Order A1" in texts(root))
        for (shown in listOf("Cafe (North)", "Side st 2", "Order composition")) row(root, shown)

        // the composition: each product with its toppings and choices
        views(root).filterIsInstance<UiOrderCompositionView>().single().performClick()
        // The dialog's list is searched from its parent so row can find the RecyclerView under it.
        // In ORDER, Bread is Soup's topping and Lemon is Tea's choice, so all four appearing shows
        // that toppings and choices are listed with their products.
        val sheet = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.compositionList).parent as View
        for (product in listOf("Soup", "Bread", "Tea", "Lemon")) row(sheet, product)

        // the client's number as the backend gives it when the courier calls
        OrdersPaths.find(backend.store, courier, "A1").addProperty("telefono", "+79990004455")
        rows(root, "Cafe (North)")
        root.findViewById<View>(R.id.bottomLayout).performClick()
        // The dial intent is only peeked while waiting, then taken with nextStartedActivity to
        // check its tel: URI.
        await { shadowOf(details).peekNextStartedActivity()?.action == Intent.ACTION_DIAL }
        assertEquals("tel:+79990004455", shadowOf(details).nextStartedActivity.data.toString())
    }

    @Test
    fun theNextStatusesTakeTheOrderThroughTheRestaurantsCodeToDeliveredAndTheHistoryOpensItClosed() {
        // The backend will accept only 654321 as A1's vendor code.
        ConfirmationPaths.expect(backend.store, courier, "A1", "vendor", "654321", null)
        val details = details()
        val root = details.window.decorView
        val next = details.findViewById<TextView>(R.id.tvOrderDetailsNextStatus)
        // The button's text before any tap, kept so the wait below can tell when the screen shows
        // the order's next status.
        val atRestaurant = next.text.toString()

        // The tap opens the restaurant's code entry, a compose screen; the helpers below reach it
        // through its semantics nodes rather than views.
        next.performClick()
        awaitFrames { textField(root) != null }
        enterText(root, "654321")
        tap(root, textNode(root, "Send"))
        // Situation 4, picked up, reaching the backend's history shows that the right code moved
        // the order on.
        awaitFrames { 4 in situations("A1") }
        // Lets Robolectric's choreographer run frames again before the view-based waits that
        // follow.
        ShadowChoreographer.setPaused(false)
        // The vendor confirmation is checked where the backend records it, not only on the screen.
        assertTrue(OrdersPaths.find(backend.store, courier, "A1").getAsJsonObject("confirmation").getAsJsonObject("vendor").get("confirmed").asBoolean)
        // the order shown as the server has it now: picked up, its next status the delivery
        await { next.text.toString() != atRestaurant }
        assertTrue(next.text.toString() != atRestaurant)

        // a second tap a second later (the button takes one a second)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        next.performClick()
        await { 5 in situations("A1") }
        // Each situation appears once and in order: assigned, at the restaurant, picked up,
        // delivered.
        assertEquals(listOf(1, 3, 4, 5), situations("A1"))

        // The delivered order is looked up in the dashboard's history, by its restaurant's name.
        val history = open(DashboardActivity::class.java, DashboardActivity.createHistoryIntent(app))
        row(history.window.decorView, "Cafe (North)").performClick()
        val closed = shadowOf(app).nextStartedActivity
        assertEquals(MiscActivity::class.java.name, closed.component!!.className)
        val screen = open(MiscActivity::class.java, closed)
        // The title is set once the closed order has loaded, so the wait keys on it. ORDER's total
        // of 25.5 shows with two decimals.
        await { screen.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)?.title == "Order A1" }
        assertEquals("Order A1", screen.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).title)
        assertEquals("Total: 25.50", screen.findViewById<TextView>(R.id.details_total).text.toString())
    }

    @Test
    fun aWrongRestaurantsCodeThenTheRightOneTakesTheOrderOn() {
        ConfirmationPaths.expect(backend.store, courier, "A1", "vendor", "654321", null)
        val details = details()
        val root = details.window.decorView
        details.findViewById<TextView>(R.id.tvOrderDetailsNextStatus).performClick()
        awaitFrames { textField(root) != null }
        // A six-digit code other than the expected one.
        enterText(root, "111111")
        tap(root, textNode(root, "Send"))
        // Waits for a node whose whole text list is exactly ["Wrong code"]: the refusal is shown
        // on the same entry screen, where the right code is sent next.
        awaitFrames { nodes(root).any { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } == listOf("Wrong code") } }

        enterText(root, "654321")
        tap(root, textNode(root, "Send"))
        awaitFrames { 4 in situations("A1") }
        ShadowChoreographer.setPaused(false)
        // The wrong attempt adds no situation; the history goes straight from 3 to 4.
        assertEquals(listOf(1, 3, 4), situations("A1"))
    }

    @Test
    fun aDeliveryGivenOfflineWaitsOnTheDeviceAndTheSynchronizerSendsIt() {
        // A1 picked up: its next status the delivery
        OrdersPaths.find(backend.store, courier, "A1").getAsJsonArray("trackingHistory")
            .add(JsonParser.parseString("""{"situation":4,"createdAt":"2026-12-15T10:20:00+0300"}"""))
        val details = details()
        // A second database instance on the app's file, used only to read the queue the app
        // writes.
        val database = OrdersDatabaseModule().provideDatabase(app)
        // Read on Dispatchers.IO because Room refuses queries on the main thread unless they are
        // allowed; each pair is an order id and its queued situation.
        val queued = { runBlocking(Dispatchers.IO) { database.ordersDao().getAllOrderStates().orEmpty().map { it.orderId to it.situation } } }

        // With the backend stopped, the app's status request cannot reach the server, so the
        // change has to be kept on the device.
        backend.stop()
        details.findViewById<TextView>(R.id.tvOrderDetailsNextStatus).performClick()
        await { queued().isNotEmpty() }
        // Exactly one entry, A1 at situation 5, while the server's history still ends at 4; the
        // store stays readable after stop.
        assertEquals(listOf("A1" to 5), queued())
        assertEquals(listOf(1, 3, 4), situations("A1"))

        // the server answers again; the synchronizer runs as WorkManager runs it
        backend.listen(8090)
        val executor = Executors.newSingleThreadExecutor()
        // The parameters use one single-thread executor, the default worker factory, and progress
        // and foreground updaters that hand back already completed futures.
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0,
            executor, WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            { _, _, _ -> SettableFuture.create<Void>().apply { set(null) } },
            { _, _, _ -> SettableFuture.create<Void>().apply { set(null) } })
        // doWork must report success; the queue then empties and the server has 5 appended after
        // 4.
        assertEquals(ListenableWorker.Result.success(), OrderSynchronizer(app, params).doWork())
        await { queued().isEmpty() }
        assertEquals(listOf(1, 3, 4, 5), situations("A1"))
        database.close()
        executor.shutdown()
    }

    @Test
    fun aProblemReportedFromTheOrderReachesTheBackend() {
        // a problem couriers can report about an order at the restaurant, asking how late it is
        ReactionPaths.offer(backend.store, JsonParser.parseString("""{"type": "order", "identifier": "order_late",
            "title": "The order is not ready", "options": {"availableInStatuses": [3]}, "actions": [{"type": "select",
            "identifier": "delay", "title": "How long is the wait?", "options": {"values": ["Up to 15 minutes", "Longer"]}}]}""").asJsonObject)
        val details = details()
        row(details.window.decorView, details.getString(R.string.order_details_problems)).performClick()

        // Waits until the ReactionFragment has a view, since the sheet is added after the tap.
        await { details.supportFragmentManager.findFragmentByTag("ReactionFragment")?.view != null }
        val sheet = details.supportFragmentManager.findFragmentByTag("ReactionFragment")!!.requireView()
        // Each step picks a row in its own list: the problem in selectionView, then the answer in
        // optionsView.
        row(sheet.findViewById(R.id.selectionView), "The order is not ready").performClick()
        row(sheet.findViewById(R.id.optionsView), "Longer").performClick()
        sheet.findViewById<View>(R.id.submitButton).performClick()

        // The status view turns visible once the backend has answered; its text must be the sent
        // message.
        await { sheet.findViewById<TextView>(R.id.statusView).visibility == View.VISIBLE }
        assertEquals(details.getString(R.string.reaction_sent), sheet.findViewById<TextView>(R.id.statusView).text.toString())
        // single() requires exactly one reaction at the backend, and it must name both the problem
        // and the order it was reported from.
        val sent = PhotoPaths.reactions(backend.store, courier).single()
        assertEquals("order_late", sent.get("identifier").asString)
        assertEquals("A1", sent.getAsJsonObject("options").get("orderIdentifier").asString)
    }

    /** The list's card of order B1, offered by push (assigned, waiting two minutes more for the courier's acceptance). */
    private fun offeredCard(): UnacceptedOrderView {
        val list = orderList()
        // Waiting for A1 makes sure the list has loaded before the card's first state is checked.
        row(list.window.decorView, "A1")
        val card = list.findViewById<UnacceptedOrderView>(R.id.unacceptedOrderView)
        assertEquals(View.GONE, card.visibility)
        offerByPush(card, "B1")
        // The card shows the offered order's restaurant, taken from ORDER.
        assertEquals("Cafe (North)", UnacceptedOrderViewBinding.bind(card).textView1.text.toString())
        return card
    }

    /** Offers the courier order [id] by push, shown on the list's [card]. */
    private fun offerByPush(card: UnacceptedOrderView, id: String) {
        // offered: assigned, waiting for the courier's acceptance two minutes more
        val now = OffsetDateTime.now()
        // Each call assigns the whole order anew, so offering an id again resets its history and
        // deadline. Both times go through the app's own formatter so the app can parse them.
        OrdersPaths.assign(backend.store, courier, order(id).apply {
            add("trackingHistory", JsonParser.parseString(
                """[{"situation":1,"createdAt":"${OffsetDateTimeSerializer.FORMATTER.format(now.minusMinutes(1))}"}]"""))
            addProperty("acceptTillDateTime", OffsetDateTimeSerializer.FORMATTER.format(now.plusMinutes(2)))
        })
        // the push as Firebase hands it to the app's messaging service
        Robolectric.buildService(NotificationService::class.java).create().get().onMessageReceived(
            RemoteMessage.Builder("rider@fcm.googleapis.com").setData(mapOf("title" to "New order", "text" to "Order $id",
                "bundle" to """{"type":"com.evtevex.common.data.extensions.push.decorator.OrderMessage","message":"New order","orderId":"$id"}""")).build())

        // The push reaches the app by creating NotificationService and calling onMessageReceived
        // with a data message whose bundle names the order; the card turning visible shows the
        // list picked the offer up.
        await { card.visibility == View.VISIBLE }
    }

    /** Declines the order on [card] through its dialog, as the courier does. */
    private fun decline(card: UnacceptedOrderView, id: String) {
        // The card's button opens a dialog whose negative button declines.
        UnacceptedOrderViewBinding.bind(card).button.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(ViewIds.negativeButton).performClick()
        // Waits for the backend's cancelled status first, then for the card to hide.
        await { OrdersPaths.find(backend.store, courier, id).get("status").asString == "cancelled" }
        await { card.visibility != View.VISIBLE }
    }

    @Test
    fun anOrderOfferedByPushShowsOnTheListsCardWhoseAcceptReachesTheBackend() {
        val card = offeredCard()
        // imageView1 accepts. The acceptance shows at the backend as the order losing its
        // acceptTillDateTime.
        UnacceptedOrderViewBinding.bind(card).imageView1.performClick()
        await { card.visibility != View.VISIBLE }
        assertFalse(OrdersPaths.find(backend.store, courier, "B1").has("acceptTillDateTime"))
    }

    @Test
    fun anOrderOfferedByPushDeclinedOnTheCardIsCancelledAtTheBackend() {
        val card = offeredCard()
        decline(card, "B1")
        assertEquals("cancelled", OrdersPaths.find(backend.store, courier, "B1").get("status").asString)
        assertEquals(View.GONE, card.visibility)
    }

    @Test
    fun anOrderDeclinedBeforeAnotherIsStillDeclinedWhenOfferedAgain() {
        val card = offeredCard()
        decline(card, "B1")
        offerByPush(card, "B2")
        decline(card, "B2")
        // the backend offers B1 once more: the card shows it declined, with no time left to answer
        offerByPush(card, "B1")
        assertEquals("Time is up", card.findViewById<TextView>(R.id.tvConfirmTimer).text.toString())
    }

    @Test
    fun theRestaurantsAddressOnTheOfferedCardOpensTheNavigationToIt() {
        // An activity registered for ACTION_VIEW on the navigation scheme in the default category,
        // so the app finds a handler for the navigation intent.
        val maps = ComponentName("com.example.maps", "com.example.maps.Navigation")
        shadowOf(app.packageManager).addActivityIfNotPresent(maps)
        shadowOf(app.packageManager).addIntentFilterForActivity(maps, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("google.navigation")
        })
        offeredCard().findViewById<View>(R.id.tvRestaurantAddress).performClick()
        // Drains every started intent and keeps the last, a chooser wrapping the navigation
        // intent; last() fails if nothing was started.
        val chooser = generateSequence { shadowOf(app).nextStartedActivity }.last()
        assertEquals("google.navigation", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.scheme)
    }

    @Test
    fun theListsOrdersAreKeptOnTheDeviceAndShownAfterARestartWithTheServerDown() {
        OrdersPaths.assign(backend.store, courier, order("A2"))
        row(orderList().window.decorView, "A2")
        // The first list is destroyed now and removed from opened, so stop does not destroy it
        // twice.
        opened.removeAt(opened.size - 1).pause().stop().destroy()

        backend.stop()
        val list = orderList()
        // With the backend stopped, A2 can come only from the device's store, and A1 still shows
        // once.
        row(list.window.decorView, "A2")
        assertEquals(1, rows(list.window.decorView, "A1").size)
    }

    @Test
    fun theOrdersADetailsPullBringsAreKeptOnTheDeviceAcrossARestart() {
        // The pull is triggered by calling the single OrderDetailsFragment's refresh listener
        // directly.
        val details = details()
        (details.supportFragmentManager.fragments.filterIsInstance<OrderDetailsFragment>().single() as SwipeRefreshLayout.OnRefreshListener).onRefresh()

        // the database opened anew, as the app opens it after a restart
        val database = OrdersDatabaseModule().provideDatabase(app)
        // A separate instance on the same file shows what the pull wrote: only A1, whose product
        // items are Soup and Tea; Bread and Lemon, a topping and a choice, are not product items.
        val kept = { runBlocking(Dispatchers.IO) { database.ordersDao().getAllOrderAggregates() } }
        await { kept().isNotEmpty() }
        assertEquals(listOf("A1"), kept().map { it.order.id })
        assertEquals(listOf("Soup", "Tea"), kept().single().productItems.map { it.name })
        database.close()
    }
}
