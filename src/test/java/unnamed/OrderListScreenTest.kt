/*
 * Drives the orders tab under Robolectric against a backend started for each test. Each test seeds
 * the backend's store with orders, opens the tab's fragment in a host activity, and idles the main
 * looper until rows, cards or dialogs appear. It then taps views and checks what reached the
 * store. setUp must run before any screen is created, because it fills the application registry
 * (the apis map and ServiceLocator2) with the network, remote-config answers, managers and an
 * emptied orders database. openDetails and openDetailsOnTheWayToTheClient add the entries the
 * details screen needs. rows, texts and textsOf lay views out at a fixed phone size and read their
 * visible text.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.hardware.camera2.CameraManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import backend.PhotoPaths
import org.robolectric.shadows.ShadowCameraCharacteristics
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import backend.Backend
import backend.ConfirmationPaths
import backend.OrdersPaths
import backend.ReactionPaths
import com.evtevex.rider.R
import com.evtevex.rider.common.businesslayer.models.BatchRewardInfoValuesModel
import com.evtevex.rider.common.businesslayer.models.LocationDiffModel
import com.evtevex.rider.common.businesslayer.models.RefreshLocationModel
import com.evtevex.rider.common.datalayer.objects.response.CourierSettingsResponse
import com.evtevex.rider.commonModels.tariff.DeliveryTariffsResponse
import com.evtevex.rider.commonModels.tariff.TariffResponse
import com.evtevex.rider.businesslayer.activities.MiscActivity
import com.evtevex.rider.common.businesslayer.models.UnacceptedWarningFeatureModel
import com.evtevex.rider.common.businesslayer.models.TakePhotoInfoModel
import com.evtevex.rider.common.businesslayer.models.VisionFeatureModel
import com.evtevex.rider.common.datalayer.repositories.database.DatabaseLocationRoom
import com.evtevex.rider.ui.view.orderComposition.UiOrderCompositionView
import com.evtevex.rider.ui.view.additionalinfo.UiOrderAdditionalInfoView
import com.evtevex.rider.incentives.response.ForOrderProgressiveTemplate
import com.evtevex.rider.incentives.response.ForOrderScalePoint
import com.evtevex.rider.incentives.response.IncentiveActualBonusTypeResponse
import com.evtevex.rider.incentives.response.IncentiveActualResponse
import com.evtevex.rider.incentives.response.IncentiveActualStatusResponse
import com.evtevex.rider.incentives.response.IncentiveTemplate
import com.evtevex.rider.unacceptedOrder.presentation.view.UnacceptedOrderView
import java.time.OffsetDateTime
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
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
import java.lang.reflect.Proxy

/**
 * The dashboard's orders tab (the registry's OrderListApi: OrderListNavigator's screen,
 * OrderListFragment) lists the courier's current orders from the backend stand-in, and a pull to
 * refresh brings the orders given since.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = RegistryApp::class)
class OrderListScreenTest {

    /**
     * Started fresh in setUp and stopped in stopBackend. Tests read the orders, confirmations and
     * photos it received from its store.
     */
    private lateinit var backend: Backend
    /**
     * The one courier every order here is assigned to. The app's network is bound to this courier
     * in setUp.
     */
    private lateinit var courier: backend.Store.Courier
    /** Whether the remote config asks the shift's photos (photo control). */
    private var photoControl = false

    /**
     * Builds a dynamic proxy of the interface type whose every method call throws, naming the
     * method. A registry slot the tested code must not touch therefore fails the test loudly if it
     * is used. type must be an interface, since Proxy.newProxyInstance rejects classes.
     */
    private fun <T> unused(type: Class<T>): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ -> error("the order list calls no ${method.name}") })

    @Before
    fun setUp() {
        // @Config makes RegistryApp the application class, so this cast holds in every test of the
        // class.
        val app = RuntimeEnvironment.getApplication() as RegistryApp
        // A new backend per test, so the store holds only what setUp and the test itself add.
        backend = Backend.start(0)
        courier = backend.store.addCourier("+79990001122", "Ivan")
        // Order A1 from OrdersStorageTest.ORDER is assigned up front. Tests count it among the
        // rows and edit it in the store.
        OrdersPaths.assign(backend.store, courier, JsonParser.parseString(OrdersStorageTest.ORDER).asJsonObject)
        // The network returned here is bound to this backend and courier. The API repository below
        // goes through it, and so do StateManager and LocationManager2.
        val network = app.useBackend(backend, courier)
        val api = UrbanNinjaApiRepositoryImpl(network.createService(CourierApi::class.java), network.featureCheck)
        val preferences = Preferences(app)
        // Swallows every exception. A failed call therefore shows up as a missing row or an idle
        // timeout, not as a thrown error.
        val errorHandler = object : ErrorHandler {
            override fun handle(exception: Exception) {}
        }
        // Answers the remote-config interface by method name. photoControl is read each time the
        // method is called, so a test that sets it before opening the list turns photo control on.
        // Any other method returns false if its return type is the primitive boolean, since null
        // cannot unbox to one, and null otherwise.
        app.useConfig { method ->
            when (method.name) {
                "getBatchRewardInfoValues" -> BatchRewardInfoValuesModel("", "", "", "")
                "getUnacceptedWarningFeature" -> UnacceptedWarningFeatureModel()
                "getLocationThresholdSeconds", "getLocationUpdateIntervalSeconds" -> 60L
                "getLocationDiff" -> LocationDiffModel()
                "getRefreshLocation" -> RefreshLocationModel()
                "isPhotoControlEnabled" -> photoControl
                "getVisionFeature" -> VisionFeatureModel()
                "getTakePhotoInfo" -> TakePhotoInfoModel()
                else -> if (method.returnType == java.lang.Boolean.TYPE) false else null
            }
        }
        // One TimeManager instance, returned to every caller of the TimeProvider.
        val clock = TimeManager()
        app.apis[TimeProvider::class] = object : TimeProvider {
            override fun getTimeManager() = clock
        }
        // The order list must never reach the view factory or, below, the dialog controller. The
        // throwing proxies make any such call fail the test.
        app.apis[ViewFactory::class] = unused(ViewFactory::class.java)
        app.apis[ActivenessApi2::class] = object : ActivenessApi2 {
            // getFragment throws, since no test here opens the activeness screen.
            override fun getFragment() = error("the order list opens no activeness")
            override fun getTitle() = ""
        }
        app.apis[FragmentDialogController::class] = unused(FragmentDialogController::class.java)
        // The photo feature that the photo-control test drives through its dialog.
        app.apis[TakePhotoApi::class] = TakePhotoFeature()
        // Each test gets its own EventBus instance, not the default one, so subscribers left over
        // from an earlier test receive nothing.
        ServiceLocator2.register(BusPresenter::class.java, BusPresenter(EventBus.builder().build()))
        ServiceLocator2.register(NotificationChannelManager::class.java, NotificationChannelManager(app))
        ServiceLocator2.register(ShiftManager::class.java, ShiftManager(preferences))
        // openDetailsOnTheWayToTheClient later fetches this StateManager back from ServiceLocator2
        // to save courier settings.
        ServiceLocator2.register(StateManager::class.java, StateManager(app, preferences, api, errorHandler, CryptoManager(app)))
        ServiceLocator2.register(TrackManager::class.java, trackManagerOf(app, preferences))
        // In-memory Room database for locations. allowMainThreadQueries lets the location code
        // query it on Robolectric's main thread without Room throwing.
        val locations = Room.inMemoryDatabaseBuilder(app, DatabaseLocationRoom::class.java).allowMainThreadQueries().build()
        ServiceLocator2.register(LocationManager2::class.java,
            LocationManager2(app, preferences, LocationRepository(locations), api, errorHandler))
        ServiceLocator2.register(ProfileSettingsSource::class.java, object : ProfileSettingsSource {
            override fun sendAuthStatusBroadcast() {}
            // No stored courier profile.
            override fun getCourier() = null
        })
        // the registry's order repository, on an empty orders database
        val database = (NavigatorProviderFactory(app).create() as OrdersDatabaseHolder).apply { ensureDatabase() }.database
        runBlocking(Dispatchers.IO) { database.clearAllTables() }
        // Registered after the database it reads has been emptied.
        app.apis[OrderRepository::class] = OrderRepositoryFactory(app).create()
    }

    @After
    fun stopBackend() {
        // Stops the backend started in setUp, so the next test starts its own.
        backend.stop()
    }

    /** The texts of the list's rows, once [done] holds of them. */
    private fun rows(list: RecyclerView, done: (List<String>) -> Boolean): List<String> {
        // Polls up to 100 times, 50 ms apart, which is about five seconds, because rows arrive
        // after network and database work on other threads. If done never holds, the last texts
        // read are returned as they stand.
        var texts = emptyList<String>()
        for (attempt in 1..100) {
            // Runs the main-thread work posted so far, such as adapter updates, before each read.
            shadowOf(Looper.getMainLooper()).idle()
            // Lays the list out by hand at 1080 by 5000 pixels so that it binds its children. The
            // tall height keeps every row of a short list on screen at once.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 5000)
            texts = (0 until list.childCount).map { index -> list.getChildAt(index) }.map { row ->
                val number = row.findViewById<TextView>(R.id.orderNumber)?.text ?: row.findViewById<TextView>(R.id.title)?.text
                number.toString()
            }
            if (done(texts)) break
            // A real sleep, so work on background threads can progress between idles.
            Thread.sleep(50)
        }
        return texts
    }

    /** The orders tab in a host activity; its list. */
    private fun openList(): Pair<Host, RecyclerView> {
        // setup() drives the host activity through create, start and resume, so fragments can be
        // committed to it.
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        // The screen comes from the registry's order list API and supplies the fragment added
        // below.
        val screen = OrderListApiFactory().create().createScreen()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, screen.createFragment()!!, "OrderListFragment").commitNow()
        val view = activity.supportFragmentManager.findFragmentByTag("OrderListFragment")!!.requireView()
        // Returns the host, whose fragment manager tests use, and the list inside the fragment's
        // view.
        return activity to view.findViewById<RecyclerView>(R.id.recyclerView)
    }

    /** Offers the courier order [id] (assigned, waiting for his acceptance for two minutes more). */
    private fun offer(id: String) {
        // Times are relative to now, so the acceptance window is still open when the card renders.
        // The tracking entry is one minute old, and acceptTillDateTime lies two minutes ahead.
        val now = OffsetDateTime.now()
        // Copies the template order with every quoted "A1" replaced by the quoted id, since
        // String.replace replaces all occurrences.
        val order = JsonParser.parseString(OrdersStorageTest.ORDER.replace("\"A1\"", "\"$id\"")).asJsonObject
        order.add("trackingHistory", JsonParser.parseString(
            """[{"situation":1,"createdAt":"${OffsetDateTimeSerializer.FORMATTER.format(now.minusMinutes(1))}"}]"""))
        order.addProperty("acceptTillDateTime", OffsetDateTimeSerializer.FORMATTER.format(now.plusMinutes(2)))
        order.addProperty("direccion", "Main st 1")
        // Assigned alongside A1, so the list then holds both orders.
        OrdersPaths.assign(backend.store, courier, order)
    }

    /** The new order card over the list. */
    private fun card(activity: Host): UnacceptedOrderView =
        activity.supportFragmentManager.findFragmentByTag("OrderListFragment")!!.requireView().findViewById(R.id.unacceptedOrderView)

    @Test
    fun anOfferedOrderShowsOnTheCardWithTheBestIncentiveWhoseAcceptReachesTheBackendAndHidesIt() {
        // B1 is offered before the list opens, so the first load already includes it.
        offer("B1")
        // the incentives in force as the orders bring them: the best pays most
        val progressive = IncentiveActualResponse(null, true, IncentiveActualStatusResponse.IN_PROGRESS, OffsetDateTime.now(),
            OffsetDateTime.now().plusDays(7), "More orders", "", null, IncentiveActualBonusTypeResponse.FOR_ORDER_PROGRESSIVE,
            IncentiveTemplate(forOrderProgressive = ForOrderProgressiveTemplate(
                listOf(ForOrderScalePoint(payment = 50, requiredCount = 10), ForOrderScalePoint(percent = 5, requiredCount = 20)), 15)))
        // A fixed incentive paying 10, copied from the progressive one so both share status and
        // dates, but with an empty template.
        val fixed = progressive.copy(payment = 10, type = IncentiveActualBonusTypeResponse.FOR_ORDER_FIXED, template = IncentiveTemplate())
        ((RuntimeEnvironment.getApplication() as RegistryApp).apis.getValue(OrderRepository::class) as OrderRepository)
            .saveIncentives(listOf(fixed, progressive.copy(payment = 100)))
        // Three rows are awaited before the card is looked for, so both orders have loaded by
        // then.
        val (activity, list) = openList()
        rows(list) { it.size == 3 }
        val card = card(activity)
        idleUntil { card.visibility == View.VISIBLE }
        // A view binding over the card's existing view, used to read its text views by field.
        val binding = UnacceptedOrderViewBinding.bind(card)
        assertEquals("Cafe (North)", binding.textView1.text.toString())
        assertEquals("Main st 1", binding.textView4.text.toString())
        assertEquals("Bonus 50 ₽", binding.textView5.text.toString())
        // the progressive incentive's bar: 15 orders of 20, 50 ₽ reached
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.bonusCardProgressive).visibility)
        assertEquals("15 of 20 orders", card.findViewById<TextView>(R.id.tvAchievedAmountProgressive).text.toString())
        assertEquals("50 ₽", card.findViewById<TextView>(R.id.tvMoneyAmountProgressive).text.toString())

        // The tap must reach the backend: the stored B1 must lose acceptTillDateTime, and the card
        // must hide.
        binding.imageView1.performClick()
        idleUntil { card.visibility != View.VISIBLE }
        assertFalse(OrdersPaths.find(backend.store, courier, "B1").has("acceptTillDateTime"))
        assertEquals(View.GONE, card.visibility)
    }

    @Test
    fun anOrderOnItsWayToTheRestaurantIsACardToAcknowledgeWhoseAddressCopiesAndWhoseTapOpensIt() {
        val app = RuntimeEnvironment.getApplication() as RegistryApp
        // Registers the navigation API that the card's tap uses to open MiscActivity; setUp leaves
        // this entry out.
        app.apis[MiscNavigationApi::class] = MiscNavigationApiFactory().create()
        // on its way to the restaurant (situation 2) and no longer cancelable
        OrdersPaths.find(backend.store, courier, "A1").getAsJsonArray("trackingHistory")[1].asJsonObject.addProperty("situation", 2)
        val (_, list) = openList()
        // Waits for two rows; index 1 is then read as A1's card.
        rows(list) { it.size == 2 }

        val card = list.getChildAt(1)
        assertEquals("Pick up at Cafe (North)", card.findViewById<TextView>(R.id.tvRestaurant).text.toString())
        val address = card.findViewById<TextView>(R.id.tvAddress)
        assertEquals("Side st 2", address.text.toString())
        // not a preorder, with a surge bonus: the tips and bonus badges, no time
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE),
            listOf(R.id.ivTips, R.id.ivBonus, R.id.tvEta).map { card.findViewById<View>(it).visibility })
        // A long press on the address must copy it to the clipboard, which the next lines read
        // back.
        address.performLongClick()
        val clipboard = app.getSystemService(android.content.ClipboardManager::class.java)
        assertEquals("Side st 2", clipboard.primaryClip!!.getItemAt(0).text.toString())

        card.findViewById<View>(R.id.orderContainer).performClick()
        // Takes the next activity intent recorded by the shadow application, which must be the one
        // the tap started.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(MiscActivity::class.java.name, intent.component!!.className)
    }

    @Test
    fun withPhotoControlTheListAsksTheBagPhotoOnceWhichReachesTheBackend() {
        val app = RuntimeEnvironment.getApplication() as RegistryApp
        // Set before the list opens, so the config answers true when the list asks whether photo
        // control is enabled.
        photoControl = true
        // the device has a camera, and a camera app takes the picture
        shadowOf(app.getSystemService(CameraManager::class.java))
            .addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        useCameraApp(app)

        val (activity, _) = openList()
        // A function, not a value, because the dialog fragment comes and goes. Each call looks it
        // up anew and gives null once it is gone.
        val dialog = { activity.supportFragmentManager.findFragmentByTag("TakePhotoDialog") as TakePhotoDialogFragment? }
        // The dialog counts as ready once its button can be found.
        idleUntil { dialog()?.view?.findViewById<View>(R.id.button) != null }
        // selfies are off: the bag is asked
        assertEquals(app.getString(R.string.take_photo_bag_title), dialog()!!.requireView().findViewById<TextView>(R.id.title).text.toString())

        // Tapping the button starts the camera for a result.
        dialog()!!.requireView().findViewById<View>(R.id.button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val camera = shadowOf(activity).nextStartedActivityForResult
        // The photo file must already exist in rider/shift_photos and be the only file there, or
        // single() throws.
        val photo = File(activity.getExternalFilesDir(null), "rider/shift_photos").listFiles()!!.single()
        // Writes a real 64 by 48 JPEG into that file, so an actual image is there when the result
        // arrives.
        ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", photo)
        // Delivers RESULT_OK for the camera request with an empty intent, so only the written file
        // holds the picture.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, Intent())
        // Waits until the dialog shows secondaryText, which is tapped next to send the photo.
        idleUntil { dialog()?.view?.findViewById<View>(R.id.secondaryText) != null }

        dialog()!!.requireView().findViewById<View>(R.id.secondaryText).performClick()
        // The dialog closes once sending is done.
        idleUntil { dialog() == null }
        assertEquals(null, dialog())
        // The backend must have stored the photo with the bag kind.
        assertEquals("shift-bag", PhotoPaths.photoKind(backend.store, 1))

        // the bag is sent for this shift: the list's next resume asks nothing
        var asked = false
        // The second argument, false, watches only this manager's fragments, not their child
        // fragments.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(manager: FragmentManager, fragment: Fragment, context: Context) {
                asked = asked || fragment is TakePhotoDialogFragment
            }
        }, false)
        (activity.supportFragmentManager.findFragmentByTag("OrderListFragment") as OrderListFragment).onResume()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(asked)
    }

    /**
     * Controller of the details activity that openDetails opened, kept so a test can drive it
     * through pause, stop and destroy.
     */
    private lateinit var detailsScreen: org.robolectric.android.controller.ActivityController<MiscActivity>

    /** The order details as a tap on the list's order opens them (MiscActivity, the registry's OrdersDetailsPresenter). */
    private fun openDetails(): MiscActivity {
        val app = RuntimeEnvironment.getApplication() as RegistryApp
        // the client's delivery address, which the details show
        OrdersPaths.find(backend.store, courier, "A1").addProperty("direccion", "Main st 1")
        // These registry entries are needed only once the details screen opens, so they are set
        // here and not in setUp.
        app.apis[MiscNavigationApi::class] = MiscNavigationApiFactory().create()
        app.apis[DatabaseHelper::class] = object : DatabaseHelper {
            override val globalRouter = GlobalRouter(false)
        }
        app.apis[OrdersDetailsPresenter::class] = OrdersDetailsFeature()
        app.apis[RetryDialogFactory::class] = ProblemsDialogFactory()
        app.apis[FragmentProvider2::class] = DefaultFragmentProvider()
        app.apis[ConfirmationSheetLauncher::class] = ConfirmationSheetFactory(app)
        app.apis[ReactionFeature::class] = ReactionPresenter(app)
        ServiceLocator2.register(MainProcessComponent::class.java, MainProcessComponent())
        // One token pair, passed to both AuthorisationManager and the verification manager.
        val tokens = ShiftsRepoTest.Tokens(arrayOf("jwt", "refresh"))
        // A throwing proxy: the details flow must make no call on the rider API.
        val unusedApi = unused(RiderApi::class.java)
        ServiceLocator2.register(AuthorisationManager::class.java, AuthorisationManager(unusedApi, tokens, Preferences(app), app,
            object : ErrorHandler {
                override fun handle(exception: Exception) {}
            },
            object : JobApplicationStatusProvider {
                override suspend fun updateJobApplication(phoneNumber: String?) {}
            },
            VerificationManagerImpl(VerifyController(app, app.getSharedPreferences("libverify", Context.MODE_PRIVATE)), tokens),
            ApplicationLifecycleRelayFactory().create()))
        val (_, list) = openList()
        // Waits for two rows, as in the card test; index 1 is A1's row.
        rows(list) { it.size == 2 }

        // Tapping the order number must start MiscActivity. The intent it started is then replayed
        // into a built activity.
        list.getChildAt(1).findViewById<View>(R.id.orderNumber).performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(MiscActivity::class.java.name, intent.component!!.className)
        // Builds MiscActivity from that same intent, so it receives the order's extras, and stores
        // the controller in detailsScreen.
        return Robolectric.buildActivity(MiscActivity::class.java, intent).setup().also { detailsScreen = it }.get()
    }

    @Test
    fun anOrderWaitingForADoubleCodeOpensTheConfirmationAmongTheDetailsWhoseResultMovesItOn() {
        // The backend now awaits confirmation codes for A1. The test enters 654321 below.
        ConfirmationPaths.expect(backend.store, courier, "A1", "vendor", "654321", "4321")
        val details = openDetails()
        // The details are ready once their list shows the restaurant's name.
        idleUntil { texts(details.findViewById(R.id.recyclerView)).contains("Cafe (North)") }

        details.findViewById<View>(R.id.tvOrderDetailsNextStatus).performClick()
        // Looks up the ConfirmationFragment among the child fragments of the single
        // OrderDetailsFragment on each call, giving null until it is added.
        val screen = {
            details.supportFragmentManager.fragments.filterIsInstance<OrderDetailsFragment>().single()
                .childFragmentManager.fragments.filterIsInstance<ConfirmationFragment>().singleOrNull()?.view
        }
        idleUntil { screen() != null }
        screen()!!.findViewById<TextView>(R.id.code_input).text = "654321"
        screen()!!.findViewById<View>(R.id.confirm_button).performClick()
        // After confirming, the test waits for error_group to show and then taps send_button from
        // there.
        idleUntil { screen()!!.findViewById<View>(R.id.error_group).visibility == View.VISIBLE }
        screen()!!.findViewById<View>(R.id.send_button).performClick()

        // Situation codes of A1's tracking history, read from the store on each call.
        val situations = { OrdersPaths.find(backend.store, courier, "A1").getAsJsonArray("trackingHistory").map { it.asJsonObject.get("situation").asInt } }
        idleUntil { 4 in situations() }
        // The history must then read exactly 1, 3, 4, in that order.
        assertEquals(listOf(1, 3, 4), situations())
    }

    @Test
    fun theEarningsRowOfTheStageToTheClientOpensItsIncomeSheet() {
        val details = openDetailsOnTheWayToTheClient()
        val steps = details.findViewById<RecyclerView>(R.id.recyclerView)

        // the additional-info row's earnings (UiOrderAdditionalInfoView), tapped
        fun row(view: View): View? = view.takeIf { (it as? TextView)?.text.toString() == "Earnings" }?.parent as View?
            ?: (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { row(group.getChildAt(it)) } }
        row(steps)!!.performClick()
        // Runs the main-thread work the tap posted, so the sheet is shown before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        // both stages' tariffs and the order's bonus
        assertTrue(textsOf(ShadowDialog.getLatestDialog().window!!.decorView).containsAll(listOf("In all: 250 ₽",
            "To the restaurant", "100 ₽", "To the client", "Rain", "50 ₽")))
    }

    @Test
    fun theEarningsRowOfClosedDetailsIsNoLongerRecounted() {
        val details = openDetailsOnTheWayToTheClient()
        val steps = details.findViewById<RecyclerView>(R.id.recyclerView)
        // Finds the first UiOrderAdditionalInfoView under the list, searching depth first.
        fun earnings(view: View): UiOrderAdditionalInfoView? = view as? UiOrderAdditionalInfoView
            ?: (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { earnings(group.getChildAt(it)) } }
        val row = earnings(steps)!!

        // Leaves the screen with a back press, then tears the activity down through its
        // controller.
        details.onBackPressedDispatcher.onBackPressed()
        detailsScreen.pause().stop().destroy()
        // The adapter shown before closing, compared by identity below.
        val shown = row.binding.recyclerView.adapter
        // Two minutes of main-looper time pass. The row must keep the same adapter instance, so
        // nothing replaced it after the screen closed.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(2))
        assertSame(shown, row.binding.recyclerView.adapter)
    }

    /** The order details of an order on its way to the client, with both stages' tariffs set, once its earnings row shows. */
    private fun openDetailsOnTheWayToTheClient(): MiscActivity {
        // One tariff with sum 100 serves both stages. The income sheet test expects 100 ₽ for
        // each.
        val tariff = TariffResponse(sum = 100, gap = 10, decay = 3)
        // Saved through the StateManager registered in setUp, before the details open and read the
        // settings.
        ServiceLocator2.get(StateManager::class.java).saveCourierSettings(
            CourierSettingsResponse(deliveryTariffs = DeliveryTariffsResponse(tariff, tariff)))
        // Appends a situation-4 entry to A1's history in the store, putting the order on its way
        // to the client.
        OrdersPaths.find(backend.store, courier, "A1").getAsJsonArray("trackingHistory")
            .add(JsonParser.parseString("""{"situation":4,"createdAt":"2026-12-15T10:30:00+0300"}"""))
        val details = openDetails()
        // The details are ready once their list shows the earnings row.
        idleUntil { texts(details.findViewById(R.id.recyclerView)).contains("Earnings") }
        return details
    }

    /** The texts shown in [list]'s rows, laid out on a phone's screen. */
    private fun texts(list: View): List<String> {
        // Lays the view out at a fixed phone size first, so a list binds its rows before they are
        // read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 5000)
        return textsOf(list)
    }

    /** The texts [view] shows. */
    private fun textsOf(view: View): List<String> {
        val found = mutableListOf<String>()
        fun collect(view: View) {
            // Only visible TextViews count. A hidden ViewGroup is still walked, though, so visible
            // text inside a hidden parent is collected.
            if (view is TextView && view.visibility == View.VISIBLE) found.add(view.text.toString())
            if (view is android.view.ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it)) }
        }
        collect(view)
        return found
    }
}
