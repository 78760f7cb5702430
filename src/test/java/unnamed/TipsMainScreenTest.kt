package unnamed

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.evtevex.rider.R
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

/**
 * The registry's tips screen (TipsApiFactory: TipsMainFragment): a card first, then its entries
 * (adding a card from the app's start: PaymentsFromTheStartTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = RegistryApp::class)
class TipsMainScreenTest {

    private lateinit var backend: Backend
    private lateinit var activity: Host
    private lateinit var router: GlobalRouter
    private val tipsCard = TipsCardModel(isEnable = true, commissionPercent = 3, minAmountCommission = 10,
        successUrl = "https://tips.example/success", failUrl = "https://tips.example/fail")

    @Before
    fun setUp() {
        backend = Backend.start(0)
        val courier = backend.store.addCourier("+79990001122", "Ivan")
        val app = RuntimeEnvironment.getApplication() as RegistryApp
        app.useBackendStrictly(backend, courier, "the tips screens call")
        app.useConfig { method ->
            if (method.name == "getTipsCard") tipsCard else null
        }
        router = GlobalRouter(false)
        app.apis[DatabaseHelper::class] = object : DatabaseHelper {
            override val globalRouter = router
        }
        app.apis[AddCardRequestApi::class] = AddCardRequestFactory()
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

    private fun openTips(): Fragment? {
        router.navigateTo(TipsApiFactory().create().createScreen())
        return shown()
    }

    @Test
    fun theTipsScreenAddsACardFirstThenShowsItsEntries() {
        assertTrue(openTips() is AddCardFragment)

        Preferences(activity).setString("courier_card_id", "card-1")
        val tips = openTips() as TipsMainFragment
        val rows = tips.requireView().findViewById<RecyclerView>(R.id.recycler)
        rows.measure(0, 0)
        rows.layout(0, 0, 1000, 2000)
        assertEquals(View.VISIBLE, rows.visibility)
        val titles = (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.title).text.toString() }
        assertEquals(listOf("Привязать карту", "Поддержка"), titles)

        rows.getChildAt(0).performClick()
        assertTrue(shown() is AddCardFragment)
    }

    private companion object {
        const val CONTAINER = 0x7f0a0ffd
    }
}
