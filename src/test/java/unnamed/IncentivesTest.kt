package unnamed

import android.app.Application
import android.os.Looper
import backend.Backend
import backend.IncentivePaths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.OffsetDateTime
import java.time.temporal.ChronoUnit

/**
 * The tariffs' two tabs' view models (current and finished incentives) over the incentives
 * interactor and repository, against the backend stand-in's incentives.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class IncentivesTest {
    private lateinit var backend: Backend
    private lateinit var interactor: RequestsRepository
    private val today: OffsetDateTime = OffsetDateTime.now().truncatedTo(ChronoUnit.SECONDS)

    @Before
    fun setUp() {
        backend = Backend.start(0)
        val courier = backend.store.addCourier("+79990001122", "Ivan")
        val tokens = ShiftsRepoTest.Tokens(backend.store.issueTokens(courier))
        val retrofit = AuthorizedApiClientFactory(RuntimeEnvironment.getApplication(), tokens, StringProvider { backend.url() }).create()
        val authorization = AuthorizationRepositoryImpl(retrofit.create(AuthApi::class.java), tokens, object : CourierScreen {})
        interactor = IncentivesInteractorImpl(IncentivesRepoImpl(retrofit.create(IncentivesApi::class.java), authorization,
            IncentiveActualResponseMapper(), IncentivePastResponseMapper()))
        val store = backend.store
        IncentivePaths.offer(store, courier, "Weekend", "10 orders by Sunday", today.minusDays(1), today.plusDays(2), 10, 500)
        IncentivePaths.offer(store, courier, "Next week", "30 orders", today.plusDays(3), today.plusDays(10), 30, 2000)
        IncentivePaths.offer(store, courier, "Last week", "20 orders", today.minusDays(9), today.minusDays(2), 20, 1500)
        IncentivePaths.offer(store, courier, "Rainy days", "3 orders", today.minusDays(5), today.minusDays(4), 3, 300)
        repeat(3) { IncentivePaths.countOrder(store, courier, today.minusDays(5).plusHours(1)) }
        repeat(3) { IncentivePaths.countOrder(store, courier, today) }
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    private fun <T> await(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (value() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return value()!!
    }

    @Test
    fun theCurrentIncentivesShowTheRunningOneWithItsOrdersAndThePlannedOne() {
        val viewModel = ProductPageViewModel(interactor, IncentiveItemsMapper())
        val states = mutableListOf<IncentiveState>()
        viewModel.state.observeForever { states += it }

        viewModel.loadActualIncentives()
        val loaded = await { states.filterIsInstance<IncentiveState.ActualIncentiveListLoaded>().firstOrNull() }

        val (running, planned) = loaded.incentiveList
        running as IncentiveItem.ActiveItem
        assertEquals("Weekend" to "3", running.note to running.bonus.amount)
        assertEquals("Next week", (planned as IncentiveItem.ScheduledItem).note)

        viewModel.itemListener.onItemClick(running)
        assertEquals(IncentiveState.OpenActualIncentiveDetails(running), states.last())
    }

    @Test
    fun theFinishedIncentivesShowThePaidOneAndTheFailedOneWithItsReason() {
        val viewModel = IncentivesPastViewModel(interactor, OrderHistoryMapper())
        val states = mutableListOf<ListingState>()
        viewModel.liveState.observeForever { states += it }

        viewModel.loadPastIncentives()
        val loaded = await { states.filterIsInstance<ListingState.PastIncentivesListLoaded>().firstOrNull() }

        val (lastWeek, rainyDays) = loaded.incentiveList
        assertEquals(listOf(false, "— 3 of 20 orders"), listOf(lastWeek.isSuccessful, lastWeek.failReasonFormatted))
        assertEquals(listOf(true, "300"), listOf(rainyDays.isSuccessful, rainyDays.totalPayment))
    }
}
