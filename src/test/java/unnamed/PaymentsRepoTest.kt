package unnamed

import android.app.Application
import android.os.Looper
import com.evtevex.rider.common.businesslayer.models.SelfEmploymentSettingsModel
import java.lang.reflect.Proxy
import java.util.Optional
import org.robolectric.Shadows
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import java.util.Calendar
import com.evtevex.rider.R
import com.evtevex.rider.presentationlayer.views.SelfEmployedNotificationDetailsView
import backend.Backend
import backend.PaymentPaths
import com.evtevex.rider.common.datalayer.exceptions.ApiErrorException
import com.evtevex.rider.selfemployment_impl.data.dto.StatusDto
import com.evtevex.rider.tipsNewImpl.data.dto.CardBindingCompleteRequest
import com.evtevex.rider.tipsNewImpl.data.dto.PaymentSystem
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Tips cards and the self-employment application through their repositories, against the backend
 * stand-in (the card is typed into the stand-in's binding page, as a person would).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class PaymentsRepoTest {
    private lateinit var backend: Backend
    private lateinit var cards: TipsNewCardListRepoImpl
    private lateinit var binding: TipsNewWebViewRepoImpl
    private lateinit var selfEmployment: SelfEmploymentRepositoryImpl
    private lateinit var courierApi: CourierApi
    private lateinit var tips: TransactionsRepoImpl
    private lateinit var courier: backend.Store.Courier

    @Before
    fun startBackend() {
        backend = Backend.start(0)
        courier = backend.store.addCourier("+79990001122", "Ivan")
        val tokens = ShiftsRepoTest.Tokens(backend.store.issueTokens(courier))
        val retrofit = AuthorizedApiClientFactory(RuntimeEnvironment.getApplication(), tokens, StringProvider { backend.url() }).create()
        val authorization = AuthorizationRepositoryImpl(retrofit.create(AuthApi::class.java), tokens, object : CourierScreen {})
        cards = TipsNewCardListRepoImpl(retrofit.create(CardApi::class.java), authorization)
        binding = TipsNewWebViewRepoImpl(retrofit.create(CardApi::class.java), authorization)
        selfEmployment = SelfEmploymentRepositoryImpl(retrofit.create(ServiceInterface::class.java), authorization)
        courierApi = retrofit.create(CourierApi::class.java)
        tips = TransactionsRepoImpl(retrofit.create(TipsApi::class.java), authorization)
    }

    @After
    fun stopBackend() {
        backend.stop()
    }

    /** Types the card into the binding page and gives the issuer id the page redirects with. */
    private fun typeCard(pageUrl: String, number: String): String {
        val client = OkHttpClient.Builder().followRedirects(false).build()
        val body = FormBody.Builder().add("number", number).add("expDate", "12/30").build()
        client.newCall(Request.Builder().url(pageUrl).post(body).build()).execute().use { reply ->
            return reply.header("Location")!!.substringAfter("issuerId=")
        }
    }

    @Test
    fun aCardBoundShowsInTheListBecomesDefaultAndIsRemoved() = runBlocking<Unit> {
        val visa = binding.completeCardBinding(CardBindingCompleteRequest(typeCard(cards.requestCardBinding().url, "4111 1111 1111 1111")))
        val first = visa.cards.single()
        assertEquals("411111******1111", first.cardMask)
        assertEquals(PaymentSystem.VISA, first.paySystemType)
        assertEquals(first.cardId, visa.defaultCardId)

        val master = binding.completeCardBinding(CardBindingCompleteRequest(typeCard(cards.requestCardBinding().url, "5555555555554444")))
        val second = master.cards.last()
        assertEquals(first.cardId, master.defaultCardId)
        assertEquals(second.cardId, cards.changeDefaultCard(second.cardId).defaultCardId)
        assertEquals(2, cards.getCards().cards.size)

        // removing the default card hands default to the one left
        val left = cards.removeCard(second.cardId)
        assertEquals(listOf(first.cardId), left.cards.map { it.cardId })
        assertEquals(first.cardId, left.defaultCardId)
    }

    @Test
    fun tipsComeGroupedByDayNewestFirstWithinTheDates() = runBlocking<Unit> {
        PaymentPaths.addTip(backend.store, courier, "2026-12-01T12:00:00+0000", 100)
        PaymentPaths.addTip(backend.store, courier, "2026-12-03T09:30:00+0000", 50)
        PaymentPaths.addTip(backend.store, courier, "2026-12-03T19:10:00+0000", 150)
        PaymentPaths.addTip(backend.store, courier, "2026-12-09T10:00:00+0000", 300)

        val days = tips.fetchTips("2026-12-01", "2026-12-05").dates
        assertEquals(listOf("2026-12-03", "2026-12-01"), days.map { it.date })
        assertEquals(2, days[0].totalCount)
        assertEquals(200, days[0].totalAmount)
        assertEquals(listOf(50, 150), days[0].items.map { it.amount })
    }

    @Test
    fun aMistypedCardIsNotBound() = runBlocking<Unit> {
        val issuerId = typeCard(cards.requestCardBinding().url, "4111111111111112")
        assertThrows(ApiErrorException::class.java) {
            runBlocking { binding.completeCardBinding(CardBindingCompleteRequest(issuerId)) }
        }
        assertTrue(cards.getCards().cards.isEmpty())
    }

    @Test
    fun theApplicationIsMissingUntilMadeAndItsDocumentsMoveItOnWithANoticeEachStep() = runBlocking<Unit> {
        val missing = assertThrows(ApiErrorException::class.java) { runBlocking { selfEmployment.getSelfEmploymentApplication() } }
        assertEquals(404, missing.apiError.code)

        val kazakhstan = selfEmployment.getCitizenships().citizenshipList.first { it.name == "Казахстан" }
        selfEmployment.createSelfEmploymentApplication(kazakhstan.id)
        val made = selfEmployment.getSelfEmploymentApplication().ticket
        assertEquals(kazakhstan, made.country)
        assertEquals(StatusDto.CREATED, made.status)

        selfEmployment.upload("cGhvdG8=")
        assertEquals(StatusDto.DOCS_SENT, selfEmployment.getSelfEmploymentApplication().ticket.status)

        val notices = SelfEmployedNotificationMapper().map(courierApi.getSelfEmployedNotifications().body()!!).items
        assertEquals(listOf("Документы получены", "Заявка принята"), notices.map { it.title })
        assertTrue(notices.all { it.createdAt > 0 })
    }

    @Test
    fun aNoticeFromTheTaxServiceShowsInItsDetails() = runBlocking<Unit> {
        selfEmployment.createSelfEmploymentApplication(null)
        val notice = SelfEmployedNotificationMapper().map(courierApi.getSelfEmployedNotifications().body()!!).items.single()

        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val view = LayoutInflater.from(context).inflate(R.layout.fragment_self_employed_notification_details, null)
            as SelfEmployedNotificationDetailsView
        var backs = 0
        view.setListener(object : SelfEmployedNotificationDetailsScreen.Listener {
            override fun onBackClicked() { backs++ }
        })
        view.setData(notice)

        assertEquals("Заявка принята", view.findViewById<TextView>(R.id.item_self_employed_notification_details_title)!!.text.toString())
        assertEquals("Заявка на самозанятость принята и ждёт документов",
            view.findViewById<TextView>(R.id.item_self_employed_notification_details_body)!!.text.toString())
        // the day of the month and its time (Robolectric's clock is not today's)
        val createdAt = view.findViewById<TextView>(R.id.item_self_employed_notification_details_created_at)!!.text.toString()
        val day = Calendar.getInstance().apply { timeInMillis = notice.createdAt }.get(Calendar.DAY_OF_MONTH)
        assertTrue(createdAt, createdAt.startsWith("$day ") && createdAt.endsWith(" " + DateFormatter.INSTANCE.formatTimeOfDay(notice.createdAt)))
        view.findViewById<Toolbar>(R.id.toolbar)!!.getChildAt(0).performClick()
        assertEquals(1, backs)
    }

    @Test
    fun anApplicationMadeForTheCitizenshipChosenLoadsBack() {
        val config = Proxy.newProxyInstance(RemoteConfig2::class.java.classLoader, arrayOf(RemoteConfig2::class.java)) { _, method, _ ->
            if (method.name == "getSelfEmploymentSettings") SelfEmploymentSettingsModel() else null
        } as RemoteConfig2
        val interactor = SelfEmploymentInteractorImpl(selfEmployment, Preferences(RuntimeEnvironment.getApplication()), object : CourierScreen {}, config)
        val viewModel = SelfEmploymentViewModel(interactor, SelfEmploymentCitizenshipMapper(), TicketMapper(SelfEmploymentCitizenshipMapper()), CoroutineDispatchers)
        viewModel.errorHandler = Optional.empty()
        val states = mutableListOf<AbstractBase5>()
        viewModel.state.observeForever { states += it }

        // not applied yet: loaded, with no ticket
        viewModel.loadSelfEmploymentApplication()
        awaitState(states) { it == LoadApplicationResultState(true) }

        viewModel.loadCitizenships()
        awaitState(states) { it is CitizenshipsListState }
        viewModel.selectedCitizenship = viewModel.citizenships.first { it.name == "Армения" }
        viewModel.createSelfEmploymentApplication()
        awaitState(states) { it == CreateApplicationFinishedState() }

        states.clear()
        viewModel.loadSelfEmploymentApplication()
        awaitState(states) { it is LoadApplicationResultState }
        val ticket = (states.last() as LoadApplicationResultState).ticket!!
        assertEquals(DocumentStatus.CREATED, ticket.statusId)
        assertEquals("Армения", ticket.citizenship.name)
    }

    /** Runs the main looper until a state the view model set matches. */
    private fun awaitState(states: List<AbstractBase5>, match: (AbstractBase5) -> Boolean) {
        val deadline = System.nanoTime() + 10_000_000_000L
        while (states.none(match)) {
            assertTrue("no matching state in $states", System.nanoTime() < deadline)
            Shadows.shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
