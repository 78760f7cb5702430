package unnamed

import android.app.Application
import backend.Backend
import backend.ReportPaths
import backend.TimetablePaths
import com.evtevex.rider.common.datalayer.exceptions.ApiErrorException
import com.evtevex.rider.commonModels.status.Status
import com.evtevex.rider.reportsNewImpl.data.dto.FieldType
import kotlinx.coroutines.runBlocking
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
import retrofit2.Retrofit
import java.time.OffsetDateTime
import java.time.temporal.ChronoUnit
import java.util.Date

/**
 * Day reports, an order's details, slot reports and the current slot card's data through their
 * repositories, against the backend stand-in's ledger.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ReportsRepoTest {
    private lateinit var backend: Backend
    private lateinit var courier: backend.Store.Courier
    private lateinit var retrofit: Retrofit
    private lateinit var authorization: AuthorizationRepositoryImpl
    /**
     * Anchored at 10:00 of the current day, so every fixture time (9:20 to 10:10 on its day) stays
     * inside its calendar day whatever the clock reads when the test runs.
     */
    private val today: OffsetDateTime = OffsetDateTime.now().truncatedTo(ChronoUnit.DAYS).withHour(10)

    @Before
    fun startBackend() {
        backend = Backend.start(0)
        courier = backend.store.addCourier("+79990001122", "Ivan")
        // The courier's issued tokens, in the holder type the shifts test defines, feed both the
        // client and the authorization repository.
        val tokens = ShiftsRepoTest.Tokens(backend.store.issueTokens(courier))
        retrofit = AuthorizedApiClientFactory(RuntimeEnvironment.getApplication(), tokens, StringProvider { backend.url() }).create()
        authorization = AuthorizationRepositoryImpl(retrofit.create(AuthApi::class.java), tokens, object : CourierScreen {})
        val store = backend.store
        // A-1 finishes yesterday at 10:00 with two incomes totalling 150 + 30 = 180.
        ReportPaths.addOrder(store, courier, "A-1", "Pizza Place", today.minusDays(1).minusMinutes(40), today.minusDays(1), "delivered",
            mapOf("Delivery" to 150, "Distance" to 30))
        // A-2 finishes today at 10:00 with a single 120 income; the surcharge below is tied to it
        // and booked five minutes later.
        ReportPaths.addOrder(store, courier, "A-2", "Sushi Bar", today.minusMinutes(30), today, "delivered", mapOf("Delivery" to 120))
        ReportPaths.addSurcharge(store, courier, "Rain", "Bad weather", today.plusMinutes(5), 40, "A-2")
        // The penalty is booked today but names A-1, so it belongs to yesterday's order while
        // being dated today; the tests below check both sides of that split.
        ReportPaths.addPenalty(store, courier, "Late", "Late delivery", today.plusMinutes(10), 25, "A-1")
    }

    @After
    fun stopBackend() {
        backend.stop()
    }

    @Test
    fun dayReportsSumTheLedgerOfEachDayInThePeriod() = runBlocking<Unit> {
        val repo = ReportsRepoImpl(retrofit.create(ReportsApi::class.java), authorization)
        val from = Date.from(today.minusDays(6).toInstant())
        val to = Date.from(today.toInstant())

        // The period spans seven days but only two hold ledger entries, so exactly two stats come
        // back, newest first.
        val stats = repo.getReports(from, to).stats
        // getAmount counts the days with reports in the same period, matching the two stats.
        assertEquals(2, repo.getAmount(from, to))
        // today first: one order, its surcharge, and the penalty for yesterday's order
        assertEquals(listOf(1, 1), stats.map { it.orders })
        // Today's total is 120 + 40 - 25 = 135 because charges are summed on the day they were
        // booked, not the day of the order they name; yesterday stays at 180.
        assertEquals(listOf(120 + 40 - 25, 180), stats.map { it.totalPayment })
        assertEquals(40, stats[0].totalBonusPayments)
        assertEquals(25, stats[0].totalPenaltyPayments)
        // The first stat's label equals the formatted end of the period, since today is the newest
        // day.
        assertEquals(DateFormatter.INSTANCE.formatDate(to), stats[0].date)
    }

    @Test
    fun anOrdersDetailsCarryItsIncomesAndTheChargesBookedLaterUnderTheirHeaders() = runBlocking<Unit> {
        val api = retrofit.create(ReportsApi::class.java)
        // Details go through the history interactor, which combines the details repository with
        // the second reports API; the mapper chain below turns the result into a status by the
        // order's state.
        val interactor = ReportsHistoryInteractorImpl(api, ReportsDetailsRepoImpl(api, authorization), authorization, object : CourierScreen {},
            ReportsRepoImpl2(retrofit.create(ReportsNetworkApi::class.java), authorization))
        val context = RuntimeEnvironment.getApplication()
        val payments = PaymentsMapper(ReportIncomeMapper(), ReportDetailsSurchargeMapper(context), ReportDetailsPenaltyMapper(context))
        val mapper = ReportDetailsStatusMapper(ViewStateStore(), DeliveredStatusMapper(context, payments), ReportsDetailsMapper(context, payments),
            CancelledNotAcceptedMapper(context, payments), ReportDetailsMapper(context))

        // A-1's value is 180 - 25 = 155: the penalty booked later under A-1 is deducted from the
        // order's incomes.
        val delivered = mapper.map(interactor.loadReportDetails("A-1")) as OrderStatus.DeliveredOrderStatus
        assertEquals("Pizza Place", delivered.restaurantName)
        assertEquals((180 - 25).toString(), delivered.value)
        // The incomes follow the order header in booking order, and the penalty header comes
        // before the penalty entries, which start at index 4.
        assertEquals(listOf(PaymentDetail.OrderHeader, PaymentDetail.Income("Delivery", "150"), PaymentDetail.Income("Distance", "30"),
            PaymentDetail.PenaltyHeader), delivered.paymentDetails.take(4))
        assertEquals("Late", (delivered.paymentDetails[4] as PaymentDetail.Penalty).title)

        // A null start time books an order that was never accepted; with status cancelled, the
        // mapper yields the without-acceptance status.
        ReportPaths.addOrder(backend.store, courier, "A-3", "Sushi Bar", null, today, "cancelled", mapOf("Waiting" to 50))
        assertTrue(mapper.map(interactor.loadReportDetails("A-3")) is OrderStatus.CancelledWithoutAcceptanceStatus)
        // an order the courier never had
        assertThrows(ApiErrorException::class.java) { runBlocking { interactor.loadReportDetails("B-9") } }
    }

    @Test
    fun slotReportsShowWhatEachSlotOfTheDayEarned() = runBlocking<Unit> {
        // Slot one runs from 8:00 to 11:00 and covers A-2 (finished at 10:00) and today's charges;
        // slot two, from 13:00 to 15:00, holds nothing.
        TimetablePaths.addSlot(backend.store, courier, today.minusHours(2), today.plusHours(1), "Main street 1")
        TimetablePaths.addSlot(backend.store, courier, today.plusHours(3), today.plusHours(5), "Main street 1")
        val interactor = ReportInfoInteractorImpl(SlotReportRepoImpl(retrofit.create(ReportsApi::class.java), authorization),
            object : CourierScreen {})

        val slots = interactor.getSlots(Date.from(today.toInstant()))
        assertEquals(2, slots.size)
        // The 1 and 120 match A-2 alone, and 25 matches the penalty booked at 10:10 inside the
        // slot; the third field carries the info type.
        assertEquals(listOf("1", "120", "25"), slots[0].items.map { it.value })
        assertEquals(FieldType.FIELD_WITH_INFO, slots[0].items[2].type)
        // The later slot is still returned, with zero in every field.
        assertEquals(listOf("0", "0", "0"), slots[1].items.map { it.value })
    }

    @Test
    fun aDaysPaymentHistoryListsItsOrdersAndChargesWithThoseOfEarlierOrdersDeferred() = runBlocking<Unit> {
        val api = retrofit.create(ReportsApi::class.java)
        val interactor = ReportsHistoryInteractorImpl(api, ReportsDetailsRepoImpl(api, authorization), authorization, object : CourierScreen {},
            ReportsRepoImpl2(retrofit.create(ReportsNetworkApi::class.java), authorization))
        val context = RuntimeEnvironment.getApplication()
        // Entries of the requested day map to plain items, while a charge naming an order from an
        // earlier day maps to its deferred variant.
        val mapper = PaymentHistoryMapper(OrderMapper(), BonusMapper(context), DeferredBonusMapper(context), PenaltyMapper(context),
            DeferredPenaltyMapper(context))

        val items = mapper.map(interactor.getHistory(Date.from(today.toInstant())))
        // Order A-2 comes first, then the surcharge tied to it as a bonus, then the penalty for
        // A-1 as a deferred penalty.
        assertEquals(listOf(OrderItem.Order::class, OrderItem.Bonus::class, OrderItem.DeferredPenalty::class), items.map { it::class })
        assertEquals("A-2", (items[0] as OrderItem.Order).orderId)
        // the penalty booked today for yesterday's order names that order and can be appealed
        val late = items[2] as OrderItem.DeferredPenalty
        assertEquals("A-1", late.orderNumber)
        // The deferred penalty carries the date of the order it names (yesterday), formatted as
        // day, month and year.
        assertEquals(DateFormatter.INSTANCE.formatDayMonthYearOf(today.minusDays(1)), late.orderDate)
        assertTrue(late.appealAvailable)
        // yesterday holds only its order
        assertEquals(listOf(OrderItem.Order::class),
            mapper.map(interactor.getHistory(Date.from(today.minusDays(1).toInstant()))).map { it::class })
    }

    @Test
    fun theCurrentSlotCardReadsTheShiftAndWhatTheRunningSlotEarned() = runBlocking<Unit> {
        // a courier of its own, so the fixture's day does not fall into the running slot
        val other = backend.store.addCourier("+79990003344", "Petr")
        val tokens = ShiftsRepoTest.Tokens(backend.store.issueTokens(other))
        val app = RuntimeEnvironment.getApplication()
        val client = AuthorizedApiClientFactory(app, tokens, StringProvider { backend.url() }).create()
        val now = OffsetDateTime.now().truncatedTo(ChronoUnit.SECONDS)
        // The slot runs from 30 minutes ago to an hour ahead, so it is running now, and C-1
        // finishes inside it.
        TimetablePaths.addSlot(backend.store, other, now.minusMinutes(30), now.plusHours(1), "Main street 1")
        ReportPaths.addOrder(backend.store, other, "C-1", "Pizza Place", now.minusMinutes(25), now.minusMinutes(5), "delivered",
            mapOf("Delivery" to 200))
        val preferences = Preferences(app)
        ShiftManager(preferences).saveShiftInfo("7", "2026-03-05T10:00:00+0000", "2026-03-05T14:00:00+0000",
            Status.ACTIVE, false, null)
        val interactor = CurrentSlotInteractorImpl(preferences,
            CurrentSlotRepoImpl(client.create(ReportsApi::class.java),
                AuthorizationRepositoryImpl(client.create(AuthApi::class.java), tokens, object : CourierScreen {})),
            trackManagerOf(app, preferences))

        assertEquals(OffsetDateTime.parse("2026-03-05T10:00:00Z").toInstant().toEpochMilli(), interactor.getStartDate().time)
        assertEquals(OffsetDateTime.parse("2026-03-05T14:00:00Z").toInstant().toEpochMilli(), interactor.getEndDate().time)
        // The count is C-1's 200 income, and the report holds its single order.
        assertEquals(200, interactor.getReportCount())
        assertEquals(1, interactor.getReport().orders)
    }
}
