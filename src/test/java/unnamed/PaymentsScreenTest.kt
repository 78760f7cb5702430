package unnamed

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import backend.Backend
import backend.PaymentPaths
import com.evtevex.rider.R
import com.evtevex.rider.common.businesslayer.models.TipsCardModel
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
import java.lang.reflect.Proxy
import java.time.LocalDate

/**
 * The registry's payments screen (ServiceHolder3: PaymentsFragment) counts and sums the tips the
 * courier received on the backend, and unlinks the tips card.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = RegistryApp::class)
class PaymentsScreenTest {

    private lateinit var backend: Backend
    private lateinit var activity: Host
    private lateinit var router: GlobalRouter
    private lateinit var preferences: Preferences

    @Before
    fun setUp() {
        backend = Backend.start(0)
        val courier = backend.store.addCourier("+79990001144", "Pavel")
        // Tips of today and yesterday both fall inside the 30-day row, so it later counts 2 and
        // sums 150 + 200 = 350.
        PaymentPaths.addTip(backend.store, courier, LocalDate.now().toString() + "T10:00:00", 150)
        PaymentPaths.addTip(backend.store, courier, LocalDate.now().minusDays(1).toString() + "T12:00:00", 200)
        val tokens = ShiftsRepoTest.Tokens(backend.store.issueTokens(courier))
        val app = RuntimeEnvironment.getApplication() as RegistryApp
        // The client reads its base address from backend.url() through the StringProvider.
        val retrofit = AuthorizedApiClientFactory(app, tokens, StringProvider { backend.url() }).create()
        val authorization = AuthorizationRepositoryImpl(retrofit.create(AuthApi::class.java), tokens, object : CourierScreen {})
        // The proxy answers only the three methods named here. Any other call throws with the
        // method's name, so a new dependency of the screen surfaces as a clear failure instead of
        // a null.
        app.apis[NetworkApi::class] = Proxy.newProxyInstance(NetworkApi::class.java.classLoader, arrayOf(NetworkApi::class.java)) { _, method, args ->
            when (method.name) {
                "createService" -> retrofit.create(args[0] as Class<*>)
                "getFeatureCheck" -> authorization
                "getErrorCallback" -> ErrorCallback2 { _, _ -> }
                else -> error("the payments screen calls no ${method.name}")
            }
        } as NetworkApi
        // Only these two config calls return values; every other config method gets null.
        app.useConfig { method ->
            when (method.name) {
                "isFlagA" -> true
                "getTipsCard" -> TipsCardModel(isEnable = true)
                else -> null
            }
        }
        router = GlobalRouter(false)
        // The same router is exposed as the DatabaseHelper's globalRouter and is subscribed at
        // 590. This lets navigation started from the screen land in the Host's container.
        app.apis[DatabaseHelper::class] = object : DatabaseHelper {
            override val globalRouter = router
        }
        app.apis[TipsFeatureApi::class] = TipsApiFactory().create()
        preferences = Preferences(app)
        val work = Configuration.Builder().build()
        // A WorkManager built with the default configuration is installed as the delegate for code
        // that schedules work. tearDown clears it so the next test does not inherit this instance.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, work, WorkManagerTaskExecutor(work.taskExecutor)))
        ServiceLocator2.register(MainProcessComponent::class.java, MainProcessComponent())
        ServiceLocator2.register(AuthorisationManager::class.java, AuthorisationManager(
            UrbanNinjaApiRepositoryImpl(retrofit.create(CourierApi::class.java), authorization), tokens, preferences, app,
            object : ErrorHandler {
                override fun handle(exception: Exception) {}
            },
            object : JobApplicationStatusProvider {
                override suspend fun updateJobApplication(phoneNumber: String?) {}
            },
            VerificationManagerImpl(VerifyController(app, app.getSharedPreferences("libverify", Context.MODE_PRIVATE)), tokens),
            ApplicationLifecycleRelayFactory().create()))
        DependencyInjector.release()

        activity = Robolectric.buildActivity(Host::class.java).setup().get()
        // The frame gets CONTAINER as its id, so the navigator and findFragmentById at 623 refer
        // to the same view.
        activity.setContentView(FrameLayout(activity).apply { id = CONTAINER })
        router.getNavigatorHolder().subscribe(GlobalNavigator(activity, CONTAINER))
    }

    @After
    fun tearDown() {
        backend.stop()
        WorkManagerImpl.setDelegate(null)
    }

    /** The list's rows as title and subtitle, once they hold what [until] waits for. */
    private fun rows(list: RecyclerView, until: (List<String>) -> Boolean): List<String> {
        // Polls for up to 10 seconds. Each pass idles the main looper and lays the list out at
        // 1000×4000 so its rows exist as child views. Each row is read as "title|subtitle", with
        // an empty part after the bar when there is no subtitle. The last rows read are returned
        // even if the condition never held, so the assertion shows what was on screen.
        var rows = emptyList<String>()
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            list.measure(0, 0)
            list.layout(0, 0, 1000, 4000)
            rows = (0 until list.childCount).map {
                val row = list.getChildAt(it)
                row.findViewById<TextView>(R.id.title).text.toString() + "|" +
                    (row.findViewById<TextView>(R.id.subtitle)?.text ?: "")
            }
            if (until(rows)) break
            Thread.sleep(20)
        }
        return rows
    }

    @Test
    fun showsTheTipsReceivedAndUnlinksTheTipsCard() {
        // Setting the card id before navigating makes the third row show this id as its subtitle.
        preferences.setString("courier_card_id", "card-7")
        router.navigateTo(ServiceHolder3().getService().getPaymentsRouter())
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.findFragmentById(CONTAINER) as PaymentsFragment
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.list)

        val loaded = rows(list) { it.size == 3 }
        assertEquals(listOf("Чаевые|За 30 дней", "Итого|350 ₽", "Карта для чаевых|card-7"), loaded)
        val count = list.getChildAt(0).findViewById<TextView>(R.id.count)
        assertEquals(View.VISIBLE, count.visibility)
        assertEquals("2", count.text.toString())

        // The summary's tap lists the days' tips.
        list.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val summary = activity.supportFragmentManager.findFragmentByTag(TipsSummaryDialog.TAG) as TipsSummaryDialog
        val days = (summary.requireDialog() as androidx.appcompat.app.AlertDialog).listView
        // One dialog entry per day with tips, so today and yesterday give 2.
        assertEquals(2, days.adapter.count)
        summary.dismiss()

        list.getChildAt(2).performClick()
        // Unlinking replaces the card row with a "Новые…" row that has no subtitle, and it empties
        // the stored card id.
        val unlinked = rows(list) { it.size == 3 && it[2].startsWith("Новые") }
        assertEquals("Новые чаевые|", unlinked[2])
        assertEquals("", preferences.getString("courier_card_id", ""))
    }

    private companion object {
        /**
         * Used only as the id of the content frame and the navigator's container.
         */
        const val CONTAINER = 0x7f0a0ffc
    }
}
