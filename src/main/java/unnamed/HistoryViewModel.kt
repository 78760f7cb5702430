package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evtevex.rider.commonModels.order.entity.BonusEntity
import com.evtevex.rider.historyImpl.data.dto.HistoryListResponse
import com.evtevex.rider.historyImpl.data.dto.IncentiveResponse
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The new order history (HistoryFragment3): the courier's last 21 days from the history
 * interactor, each day with entries as a header (the day, its orders and income) followed by its
 * entries; a tap on an entry opens its details, the error stub's repeat loads again.
 */
class HistoryViewModel(
    private val interactor: HistoryInteractor,
    private val router: GlobalRouter
) : ViewModelBase() {

    private val events = MutableLiveData<UiEvent>()
    val state: LiveData<UiEvent> get() = events

    internal val elementListener = object : OfferElementAdapter.ElementListener {
        override fun onItemClick(item: HistoryItem) {
            events.value = UiEvent.ShowHistoryDetailsDialogFragment(item)
        }

        // The whole period comes in one load, so a bound row asks for nothing more.
        override fun onItemClick(i: Int) {}

        override fun onActionClick() = retry()
    }

    fun load() {
        events.value = UiEvent.Dismiss
        viewModelScope.launch {
            try {
                val to = Date()
                val from = Date(to.time - TimeUnit.DAYS.toMillis(DAYS_LIMIT - 1L))
                val rows = buildRows(interactor.getOrdersByDate(from, to))
                events.value = UiEvent.UpdateListData(rows)
                events.value = if (rows.isEmpty()) UiEvent.Retry else UiEvent.Refresh
            } catch (ex: Exception) {
                handleError(ex) { events.value = UiEvent.Error(null) }
            }
        }
    }

    fun retry() = load()

    fun goBack() = router.back()

    private fun buildRows(history: HistoryListResponse): List<Any> {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val rows = ArrayList<Any>()
        history.dates.filter { it.items.isNotEmpty() }.forEach { day ->
            rows.add(HeaderItem2(format.parse(day.date)?.time ?: 0L, day.ordersAmount, day.income))
            day.items.mapTo(rows) { entry ->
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
            }
        }
        return rows
    }

    companion object {
        private const val DAYS_LIMIT = 21
    }
}
