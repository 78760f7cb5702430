package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evtevex.rider.commonModels.order.entity.BonusEntity
import com.evtevex.rider.historyImpl.data.dto.HistoryListResponse
import com.evtevex.rider.historyImpl.data.dto.IncentiveResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Date

/**
 * The new order history (HistoryFragment3): the courier's last days from the history interactor,
 * paged back two days a window by the history's paginator (DatePagingInteractorImpl), each day with
 * entries as a header (the day, its orders and income) followed by its entries; a row near the
 * list's end asks for the next window, a tap on an entry opens its details, the error row's and
 * the error stub's repeat load again.
 */
class HistoryViewModel(
    private val interactor: HistoryInteractor,
    private val router: GlobalRouter
) : ViewModelBase() {

    private val events = MutableLiveData<UiEvent>()
    val state: LiveData<UiEvent> get() = events

    private var paginator: EventScheduler = DatePagingInteractorImpl(interactor)
    private var loading: Job? = null
    private var lastPosition = 0

    internal val elementListener = object : OfferElementAdapter.ElementListener {
        override fun onItemClick(item: HistoryItem) {
            events.value = UiEvent.ShowHistoryDetailsDialogFragment(item)
        }

        override fun onItemClick(i: Int) {
            lastPosition = i
            paginator.addEvent(i, ::loadPage)
        }

        override fun onActionClick() = paginator.retry(lastPosition, ::loadPage)
    }

    /** Starts the history again from today. */
    fun load() {
        loading?.cancel()
        lastPosition = 0
        paginator = DatePagingInteractorImpl(interactor)
        paginator.retry(null, ::loadPage)
    }

    fun retry() = load()

    fun goBack() = router.back()

    private fun showPage(placeholder: PageResult?, rows: List<Any>?) {
        // Nothing listed yet: the whole screen loads or fails; else the list ends with the row.
        if (placeholder != null) events.value = if (placeholder.isLoading) UiEvent.Dismiss else UiEvent.Error(null)
        if (rows != null) {
            events.value = UiEvent.UpdateListData(rows)
            events.value = UiEvent.Refresh
        }
    }

    private fun loadPage(placeholder: PageResult?, rows: List<Any>?, from: Date, to: Date) {
        showPage(placeholder, rows)
        val pages = paginator
        val listed = pages.selected.size
        loading = viewModelScope.launch {
            try {
                val days = buildDays(interactor.getOrdersByDate(from, to))
                pages.updateAll(days) { list, isLast ->
                    events.value = UiEvent.UpdateListData(list)
                    events.value = if (list.isEmpty() && isLast) UiEvent.Retry else UiEvent.Refresh
                    // A window without entries adds no row to bind: the end is still in view.
                    if (!isLast && list.size == listed) pages.addEvent(list.size, ::loadPage)
                }
            } catch (ex: CancellationException) {
                throw ex
            } catch (ex: Exception) {
                handleError(ex) { pages.setOnChange(::showPage) }
            }
        }
    }

    private fun buildDays(history: HistoryListResponse): List<DayGroup> =
        history.dates.map { day ->
            DayGroup(day.date, day.ordersAmount, day.income, day.items.map { entry ->
                HistoryItem(
                    date = entry.createdAt,
                    title = entry.title,
                    type = when (entry.type) {
                        IncentiveResponse.Type.ORDER -> BonusEntity.Type.ORDER
                        IncentiveResponse.Type.BONUS -> BonusEntity.Type.BONUS
                        IncentiveResponse.Type.PENALTY -> BonusEntity.Type.PENALTY
                        IncentiveResponse.Type.CANCELLED -> BonusEntity.Type.CANCELLED
                    },
                    amount = entry.transaction,
                    details = HistoryItem.Details(
                        title = entry.details.title,
                        message = entry.details.message,
                        orderId = entry.details.orderId,
                        itemId = entry.details.itemId,
                        didSendAppealSent = entry.isAppealSent
                    )
                )
            })
        }
}
