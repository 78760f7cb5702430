/*
 * Drives a reports history screen. It loads history for the selected date, maps it to OrderItem
 * rows and publishes them through uiState, filtered by three toggles for orders, bonuses and
 * penalties. Row clicks are logged through the interactor. Order clicks navigate through the
 * router, and other clicks are sent as one-off TransactionEvent values on eventFlow. dateRange
 * must be set before loadHistory, which does nothing while the range or its date is null. Toggling
 * a filter re-filters the cached history without a new request.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.evtevex.rider.reportsNewImpl.R
import com.evtevex.rider.reportsNewImpl.data.dto.ReportsHistoryResponse
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ReportsHistoryViewModel(
    private val interactor: ReportsInteractor,
    private val mapper: Mapper3<ReportsHistoryResponse, List<OrderItem>>,
    private val router: GlobalRouter,
    private val miscMediator: Gateway
) : ViewModelBase(), BaseViewHolder.ViewHolderListener<OrderItem> {

    private val _uiState = StateLiveData<ReportsHistoryState>()
    val uiState: LiveData<ReportsHistoryState>
        get() = _uiState

    /**
     * A non-null range also prepares a deferred call that reports this date's history as shown.
     * loadHistory runs that call after each successful load.
     */
    var dateRange: SlotItemData? = null
        set(value) {
            field = value
            if (value != null) {
                retryAction = DeferredAction { interactor.onHistoryShown(value.date) }
            }
        }

    /**
     * Holds the last mapped result so that filter toggles can work without reloading. It is null
     * before the first success and after a failure.
     */
    private var history: List<OrderItem>? = null

    /**
     * All three filters start enabled. The toggle methods keep at least one of them on at all
     * times.
     */
    var ordersFilter = true
        private set
    var bonusesFilter = true
        private set
    var penaltiesFilter = true
        private set

    /**
     * A default MutableSharedFlow has no replay and no buffer. Events emitted while nothing
     * collects are dropped, and emit suspends until every collector has received the event.
     */
    private val eventChannel = MutableSharedFlow<TransactionEvent>()
    val eventFlow: SharedFlow<TransactionEvent> = eventChannel.asSharedFlow()

    private var retryAction: DeferredAction? = null

    fun loadHistory() {
        dateRange?.date?.let { startDate ->
            _uiState.update(ReportsHistoryState.Loading)
            viewModelScope.launch {
                try {
                    // The request runs in viewModelScope, so it is cancelled together with the
                    // ViewModel.
                    val result = mapper.map(interactor.getHistory(startDate))
                    history = result
                    // The shown-history report fires only after mapping succeeds. applyFilters
                    // then publishes Success.
                    retryAction?.run()
                    applyFilters()
                } catch (e: Exception) {
                    // The block given to handleError reports the failure along with the start date
                    // and moves the state to Error. It also drops the cached history, so later
                    // toggles leave Error in place. A null message is reported as the text "null".
                    handleError(e) {
                        interactor.onHistoryLoadFailed(e.message.toString(), startDate)
                        _uiState.update(ReportsHistoryState.Error)
                        history = null
                    }
                }
            }
        }
    }

    override fun onItemClick(item: OrderItem) {
        // Plain and deferred bonuses send different events, and so do plain and deferred
        // penalties.
        when (item) {
            is OrderItem.Order -> onOrderClick(item)
            is OrderItem.Bonus -> onBonusClick(item)
            is OrderItem.Penalty -> onPenaltyClick(item)
            is OrderItem.DeferredBonus -> onDeferredBonusClick(item)
            is OrderItem.DeferredPenalty -> onDeferredPenaltyClick(item)
        }
    }

    //events
    fun onCloseClick() = router.back()
    /**
     * An order click opens the details screen directly. Every other item type goes to the view
     * through eventFlow.
     */
    fun onOrderClick(order: OrderItem.Order) {
        interactor.onOrderClick(order.orderId)
        router.navigateTo(ReportsDetailsFragment.newInstance(order.orderId))
    }

    fun onBonusClick(bonus: OrderItem.Bonus) {
        interactor.onBonusClick(bonus.title)
        viewModelScope.launch {
            eventChannel.emit(TransactionEvent.BonusClicked(bonus))
        }
    }

    fun onDeferredBonusClick(bonus: OrderItem.DeferredBonus) {
        interactor.onBonusClick(bonus.title)
        viewModelScope.launch {
            eventChannel.emit(TransactionEvent.BonusWithDetailsClicked(bonus))
        }
    }

    fun onDeferredPenaltyClick(penalty: OrderItem.DeferredPenalty) {
        interactor.onPenaltyClick(penalty.title, penalty.penaltyId)
        viewModelScope.launch {
            eventChannel.emit(TransactionEvent.PenaltyWithDetailsClicked(penalty))
        }
    }

    fun copyToClipboard(context: Context, valueToCopy: String) {
        PhoneIntents.copyToClipboard(
            context,
            context.getString(R.string.clipboard_label),
            valueToCopy
        )
        viewModelScope.launch { eventChannel.emit(TransactionEvent.Idle) }
    }

    fun onPenaltyClick(penalty: OrderItem.Penalty) {
        interactor.onPenaltyClick(penalty.title, penalty.penaltyId)
        viewModelScope.launch {
            eventChannel.emit(TransactionEvent.PenaltyClicked(penalty))
        }
    }

    fun openPenaltyDetails(penaltyName: String, penaltyId: Int) {
        interactor.onPenaltyDetailsOpen(penaltyName, penaltyId)
        // The destination is the command that Gateway builds for this penalty id.
        router.navigateTo(miscMediator.createResultCommand(penaltyId))
    }

    override fun onItemRemoved(position: Int) {}

    //filters
    fun toggleOrdersFilter() {
        // The flag is flipped first and undone if every filter would end up off. For example, with
        // only orders on, toggling orders makes all three false. The flag is then set back to true
        // and nothing is published.
        ordersFilter = !ordersFilter
        if (areAllFiltersDisabled()) {
            ordersFilter = !ordersFilter
        } else {
            applyFilters()
        }
    }

    fun toggleBonusesFilter() {
        bonusesFilter = !bonusesFilter
        if (areAllFiltersDisabled()) {
            bonusesFilter = !bonusesFilter
        } else {
            applyFilters()
        }
    }

    fun togglePenaltiesFilter() {
        penaltiesFilter = !penaltiesFilter
        if (areAllFiltersDisabled()) {
            penaltiesFilter = !penaltiesFilter
        } else {
            applyFilters()
        }
    }

    /**
     * First publishes the current flags as an event, then a Success state with the filtered list.
     * Before any history has loaded, only the event is sent.
     */
    fun applyFilters() {
        viewModelScope.launch {
            eventChannel.emit(
                TransactionEvent.FiltersChanged(
                    areOrdersEnabled = ordersFilter,
                    areBonusesEnabled = bonusesFilter,
                    arePenaltiesEnabled = penaltiesFilter
                )
            )
        }
        history?.let {
            _uiState.update(ReportsHistoryState.Success(filtered(it)))
        }
    }

    fun areAllFiltersDisabled() = !bonusesFilter && !penaltiesFilter && !ordersFilter

    private fun filtered(history: List<OrderItem>): List<OrderItem> {
        // Items are collected by group in a fixed order: orders, bonuses, then penalties. The sort
        // below then interleaves them by date.
        return mutableListOf<OrderItem>().apply {
            if (ordersFilter) {
                history.filterIsInstanceTo(this, OrderItem.Order::class.java)
            }
            if (bonusesFilter) {
                history.filterIsInstanceTo(this, OrderItem.Bonus::class.java)
                history.filterIsInstanceTo(this, OrderItem.DeferredBonus::class.java)
            }
            if (penaltiesFilter) {
                history.filterIsInstanceTo(this, OrderItem.Penalty::class.java)
                history.filterIsInstanceTo(this, OrderItem.DeferredPenalty::class.java)
            }
            if (size > 1)
                sortWith(ItemComparator())
        }
    }

    class ItemComparator : Comparator<OrderItem> {
        override fun compare(o1: OrderItem?, o2: OrderItem?): Int {
            // The swapped arguments sort the newest first. For example, items dated 5 and 9 come
            // out as 9 then 5. sortWith is stable, so items with equal dates keep the group order:
            // orders, bonuses, penalties.
            return compareValues(o2!!.dateOfCreation, o1!!.dateOfCreation)
        }
    }
}
