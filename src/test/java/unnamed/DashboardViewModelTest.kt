/*
 * Checks the events DashboardViewModel posts to stateLiveData for the farewell and for the
 * connection, using a hand-written interactor, a replaying shared flow for the network, and the
 * real farewell and offer mappers. events starts observing before anything is loaded, so every
 * posted value is recorded in order. idle runs the main looper after each call, so the work the
 * view model posts finishes before the list is read. The farewell tests load twice to see what
 * repeats on the same day; the connection test drives the flow through a STARTED lifecycle.
 */
package unnamed

import android.app.Application
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.evtevex.rider.common.businesslayer.models.TypeManualStopModel
import com.evtevex.rider.common.datalayer.objects.response.BlockData
import com.evtevex.rider.common.datalayer.objects.response.ButtonData
import com.evtevex.rider.common.datalayer.objects.response.FarewellResponse
import com.evtevex.rider.common.datalayer.objects.response.FarewellType
import com.evtevex.rider.common.datalayer.objects.response.FarewellWrapperResponse
import com.evtevex.rider.common.datalayer.objects.response.OfferResponse
import com.evtevex.rider.commonModels.status.Status
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * What the dashboard shows of the courier's farewell and of the connection, as the events its
 * activity handles: the toast text, the daily banner, the offer, the hard farewell's block, and
 * the offline overlay.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class DashboardViewModelTest {

    /**
     * The button and both blocks are shared by every farewell built here, so the expected events
     * can be compared with them directly.
     */
    private val button = ButtonData("Go", "https://example.org/farewell")
    private val popup = BlockData("We part", "Thank you for the work")
    private val ordersBlock = BlockData("Orders closed", "No more orders")

    /**
     * farewell is what getFarewell returns. bannerDate starts empty and records the date the view
     * model stores; mode records the farewell mode it sets.
     */
    private class Interactor(var farewell: FarewellWrapperResponse) : DashboardInteractor {
        override val state: Status? = Status.ACTIVE
        override val manualStopModel = TypeManualStopModel.ALLOWED
        override val isShiftActive = true
        var bannerDate = ""
        var mode: String? = null
        override val lastYandexBannerDate get() = bannerDate
        override fun getStatus(): StateFlow<StatusResponseException?> = MutableStateFlow(null)
        override suspend fun getFarewell() = farewell
        override fun setFarewellMode(mode: String?) { this.mode = mode }
        // A null date is stored as an empty string, the same as never shown.
        override fun setLastYandexBannerDate(todayDate: String?) { bannerDate = todayDate ?: "" }
        override fun isOnShift() = true
        override fun isFreeFloat() = false
        override fun refresh() = Unit
        override fun getOrderListStatus(): StateFlow<ParcelableFlags> = MutableStateFlow(ParcelableFlags())
        override fun canWork() = true
    }

    /**
     * replay = 1 lets tryEmit succeed with no collector yet and hands the latest status to a later
     * collector.
     */
    private val network = MutableSharedFlow<Boolean>(replay = 1)

    private fun viewModel(interactor: Interactor) = DashboardViewModel(
        interactor,
        GlobalRouter(false),
        object : CheckInternetManager {
            override val networkStatus: SharedFlow<Boolean> = network
        },
        object : LocationStatusApi {
            override fun getScreen(): Screen = object : Screen(true, "LocationStatus") {}
            // Each read of fragment creates a new, empty Fragment.
            override val fragment: Fragment get() = Fragment()
            override val title: String = "LocationStatus"
        },
        FarewellModelMapper(),
        OfferMapper()
    )

    /**
     * The observer is never removed; it lives only as long as this test's view model.
     */
    private fun events(viewModel: DashboardViewModel) =
        mutableListOf<DashboardEvent>().also { list -> viewModel.stateLiveData.observeForever { list.add(it) } }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Only the mode and whether the offer was accepted vary; the text, button and blocks stay the
     * same.
     */
    private fun farewell(mode: FarewellType, accepted: Boolean) = FarewellWrapperResponse(
        FarewellResponse(mode, "Last day on the 31st", button, popup, ordersBlock, null),
        OfferResponse(accepted, "profi", "Offer", "Terms", "Come to us", "Open", "Read")
    )

    @Test
    fun softFarewellShowsTheToastTextAndTheBannerOnceADay() {
        val interactor = Interactor(farewell(FarewellType.SOFT, accepted = true))
        val viewModel = viewModel(interactor)
        val events = events(viewModel)

        // First load: bannerDate is empty, so the banner is shown and today's date is stored.
        // Second load: the stored date is today, so only the text is sent again.
        viewModel.loadFarewell()
        idle()
        viewModel.loadFarewell()
        idle()

        // The mode is stored as the FarewellType's name.
        assertEquals("SOFT", interactor.mode)
        assertEquals(
            listOf(
                DashboardEvent.UpdateYandexBannerText("Last day on the 31st"),
                DashboardEvent.ShowYandexBanner(popup, button),
                // the same day again: the text only
                DashboardEvent.UpdateYandexBannerText("Last day on the 31st"),
            ),
            events
        )
    }

    @Test
    fun anOfferNotYetAcceptedOpensOnceInsteadOfTheBanner() {
        val viewModel = viewModel(Interactor(farewell(FarewellType.SOFT, accepted = false)))
        val events = events(viewModel)

        viewModel.loadFarewell()
        idle()
        viewModel.loadFarewell()
        idle()

        // Trace: the first load gives the text and then the offer instead of the banner; the
        // second load gives the text alone. That makes three events.
        assertEquals(3, events.size)
        assertEquals("Offer", (events[1] as DashboardEvent.OpenOrder).order.infoTitle)
        assertEquals(DashboardEvent.UpdateYandexBannerText("Last day on the 31st"), events[2])
    }

    @Test
    fun hardFarewellFromAttentionShowsTheOrdersBlockAndNoOffer() {
        val interactor = Interactor(farewell(FarewellType.HARD, accepted = false))
        // Today's date is already stored, as if the banner were shown today; only the text and the
        // hard farewell's block are expected.
        interactor.bannerDate = DateFormatter.INSTANCE.formatDayMonthYearOf(java.time.OffsetDateTime.now())
        val viewModel = viewModel(interactor)
        val events = events(viewModel)

        viewModel.loadFarewell(fromAttention = true)
        idle()

        assertEquals(
            listOf(
                DashboardEvent.UpdateYandexBannerText("Last day on the 31st"),
                DashboardEvent.ShowYandexFragment(ordersBlock, button),
            ),
            events
        )
        // The view model also keeps the mapped farewell, and its block is the orders block.
        assertEquals(ordersBlock, viewModel.farewell?.blockData)
    }

    @Test
    fun losingTheConnectionShowsTheOverlayAndItsReturnHidesIt() {
        // The farewell is never loaded here, so an empty response is enough.
        val viewModel = viewModel(Interactor(FarewellWrapperResponse()))
        val events = events(viewModel)
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override fun getLifecycle(): Lifecycle = registry
        }
        // The lifecycle is moved to STARTED before subscribing, so the status is collected at
        // once.
        owner.registry.currentState = Lifecycle.State.STARTED

        viewModel.subscribeInternetStatus(owner.lifecycle)
        // false leads to Show and true to Hide; the expected list holds exactly these two events
        // and nothing posted on subscription.
        network.tryEmit(false)
        idle()
        network.tryEmit(true)
        idle()

        assertEquals(listOf(DashboardEvent.Overlay.Show, DashboardEvent.Overlay.Hide), events)
    }
}
