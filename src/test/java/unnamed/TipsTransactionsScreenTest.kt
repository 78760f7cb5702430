package unnamed

import android.content.Context
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import backend.Backend
import backend.PaymentPaths
import com.evtevex.rider.R
import com.evtevex.rider.common.businesslayer.models.RiderSecModel
import com.evtevex.rider.common.businesslayer.models.TipsCardModel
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.time.LocalDate

/**
 * The tips transactions (TipsFragment), which adding a card from the tips screen opens: the
 * tips card unlinked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = RegistryApp::class)
class TipsTransactionsScreenTest {

    private lateinit var backend: Backend
    private lateinit var activity: Host
    private lateinit var router: GlobalRouter
    private lateinit var preferences: Preferences
    private lateinit var courier: backend.Store.Courier

    @Before
    fun setUp() {
        backend = Backend.start(0)
        courier = backend.store.addCourier("+79990001166", "Oleg")
        PaymentPaths.addTip(backend.store, courier, RECENT.toString() + "T10:15:00", 150)
        PaymentPaths.addTip(backend.store, courier, RECENT.toString() + "T12:40:00", 50)
        PaymentPaths.addTip(backend.store, courier, OLDER.toString() + "T09:05:00", 200)
        val app = RuntimeEnvironment.getApplication() as RegistryApp
        val network = app.useBackend(backend, courier, ErrorCallback2 { _, _ -> })
        app.useConfig { method ->
            when {
                method.name == "isFlagA" -> true
                method.name == "getTipsCard" -> TipsCardModel(isEnable = false, commissionPercent = 3, minAmountCommission = 10)
                method.returnType == RiderSecModel::class.java -> RiderSecModel()
                method.returnType == java.lang.Boolean.TYPE -> false
                else -> null
            }
        }
        router = GlobalRouter(false)
        app.apis[DatabaseHelper::class] = object : DatabaseHelper {
            override val globalRouter = router
        }
        app.apis[AddCardRequestApi::class] = AddCardRequestFactory()
        preferences = Preferences(app)
        val tokens = ShiftsRepoTest.Tokens(backend.store.issueTokens(courier))
        ServiceLocator2.register(MainProcessComponent::class.java, MainProcessComponent())
        ServiceLocator2.register(StateManager::class.java, StateManager(app, preferences, network.createService(RiderApi::class.java),
            object : ErrorHandler {
                override fun handle(exception: Exception) {}
            }, CryptoManager(app)))
        ServiceLocator2.register(TrackManager::class.java, trackManagerOf(app, preferences))
        ServiceLocator2.register(AuthorisationManager::class.java, AuthorisationManager(
            UrbanNinjaApiRepositoryImpl(network.createService(CourierApi::class.java), network.getFeatureCheck()), tokens, preferences, app,
            object : ErrorHandler {
                override fun handle(exception: Exception) {}
            },
            object : JobApplicationStatusProvider {
                override suspend fun updateJobApplication(phoneNumber: String?) {}
            },
            VerificationManagerImpl(VerifyController(app, app.getSharedPreferences("libverify", Context.MODE_PRIVATE)), tokens),
            ApplicationLifecycleRelayFactory().create()))
        app.apis[FragmentScreen::class] = TipsNewBottomSheetController(app)
        DependencyInjector.release()

        activity = Robolectric.buildActivity(Host::class.java).setup().get()
        activity.setContentView(FrameLayout(activity).apply { id = CONTAINER })
        router.getNavigatorHolder().subscribe(GlobalNavigator(activity, CONTAINER))
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    private fun shown(): Fragment? {
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentById(CONTAINER)
    }

    /** A card added from the tips screen opens the transactions (AddCardFragment's success, two seconds on). */
    private fun openTransactions(): TipsFragment {
        router.navigateTo(AddCardFragment.newInstance(isNeedOpenTransactions = true))
        val addCard = shown() as AddCardFragment
        addCard.parentFragmentManager.setFragmentResult("ADDING_CARD_REQUEST_KEY", bundleOf("ADDING_CARD_SUCCESS_KEY" to true))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        return shown() as TipsFragment
    }

    @Test
    fun unlinkingTheCardReachesTheBackend() {
        preferences.setString("courier_card_id", "card-3")
        val tips = openTransactions()
        tips.requireView().findViewById<TextView>(R.id.info_text).performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.confirm).performClick()

        idleUntil { toast() == "Карта отвязана" }
        assertEquals("Карта отвязана", toast())
        assertEquals("", preferences.getString("courier_card_id", ""))
        // then the tips screen opens, which passes on to its empty screen (the tips card is off here)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        assertTrue(shown() is EmptyTipsFragment)
    }

    private fun toast(): String? = (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString()

    private companion object {
        const val CONTAINER = 0x7f0a0ffb
        val RECENT: LocalDate = LocalDate.now().minusDays(2)
        val OLDER: LocalDate = LocalDate.now().minusDays(25)
    }
}
