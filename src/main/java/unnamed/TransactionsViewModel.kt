/*
 * Drives a paged tips history screen. Day-grouped tips are fetched for each date window through
 * the interactor, added to a shared list, and turned into display rows posted to a LiveData state.
 * PagingState holds the paging position and status: loadTips updates it from each response, and
 * emitCurrentState uses it to choose loading, error, empty or content. Before loading, refreshTips
 * checks the card and account status and may post a connect prompt or a phone-required state, or
 * navigate to filters. The tips list is used from IO-dispatcher coroutines, so every access is
 * synchronized on it.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evtevex.rider.features.tips_impl.data.dto.TipsDate
import com.evtevex.rider.features.tips_impl.data.dto.TipsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TransactionsViewModel(
    private val interactor: TransactionsInteractor,
    private val tipsMapper: Mapper3<TipsResponse, TipsListModel>,
    private val router: GlobalRouter,
    private val vkPayNewApi: VkPayApi,
    private val tipsNewApi: FragmentScreen,
    private val dashboardMediator: DashboardMediator
) : ViewModelBase() {

    companion object {
        private const val PRELOAD_ITEM_COUNT = 2

        private const val PAGE_SIZE = 21
    }

    /**
     * Only set on the main thread, either directly from viewModelScope code or through updateState
     * from IO.
     */
    private val state: MutableLiveData<AbstractBase2> = MutableLiveData()
    /**
     * Tip days gathered across all loaded pages; only reloadTips clears it.
     */
    private val tips: MutableList<TipsDay> = ArrayList()
    private val pagingState: PagingState = PagingState(
        PRELOAD_ITEM_COUNT,
        PAGE_SIZE
    )
    /**
     * Loading row added after the tips while paging reports the header as visible.
     */
    private val headerItem =
        PageResult.builder().setLoading(true)
    /**
     * Empty-history row with a retry action, added while paging reports the footer as visible.
     */
    private val footerItem = PageResult.builder()
        .setTitleRes(R.string.tips_transactions_history_empty)
        .setSubtitleRes(R.string.tips_transactions_history_empty_description)
        .setActionTextRes(R.string.tips_transactions_history_retry)

    fun getStateFlow(): LiveData<AbstractBase2> = state

    val displayName: String?
        get() = interactor.getVkId()

    fun loadNextPage() {
        // The next window's first and last day.
        val params: Pair<String, String> = pagingState.requestParams
        loadTips(params.first, params.second)
    }

    fun reloadTips() {
        // Paging is reset and the list cleared before the request, so the reload starts from fresh
        // paging and old days are not kept.
        pagingState.resetPaging()
        synchronized(tips) { tips.clear() }
        loadNextPage()
    }

    fun onScrolled(position: Int) {
        // Scrolling only loads more after at least one page exists and paging still reports more.
        if (pagingState.hasMore() && pagingState.pageCount > 0) {
            loadNextPage()
        }
    }

    fun showAddCardDialog(fragmentManager: FragmentManager) {
        val configuration: CourierDataModel? = interactor.getCourierData()
        if (configuration != null) {
            tipsNewApi.showFragment(fragmentManager, dashboardMediator.tipsContainerId, configuration)
        }
    }

    fun refreshTips() {
        // The gates are checked in order; with no tips card, no display name and no card in
        // process, only the connect prompt is shown.
        if (!interactor.isTipsCardEnabled() && displayName.isNullOrEmpty() && !interactor.isCardInProcess()) {
            state.value = TransactionsContent(listOf(ConnectTipsModel))
            return
        }

        // A card in process with tips enabled but a blank card id asks for a phone number.
        if (interactor.isCardInProcess() && interactor.isTipsEnabled() && interactor.getCardId().isBlank()) {
            state.value = TransactionsPhoneRequired
            return
        }

        // Because the previous check returned, this branch is only reached when tips are disabled.
        if (interactor.isCardInProcess() && displayName.isNullOrEmpty() && interactor.getCardId().isBlank()) {
            openFilters()
            return
        }
        // Status is set to success before the optional load.
        pagingState.setStatus(PagingState.Status.SUCCESS)
        if (pagingState.hasMore()) {
            loadNextPage()
        }
    }

    private suspend fun emitCurrentState() {
        when {
            pagingState.isLoading -> updateState(TransactionsLoading)
            pagingState.isError -> updateState(TransactionsError)
            pagingState.isEmpty -> updateState(TransactionsEmpty)
            else -> {
                // The rows are built under the lock so that a concurrent addAll or clear cannot
                // change the list during iteration.
                val items: List<Any> = synchronized(tips) { buildItems(tips) }
                updateState(TransactionsContent(items.toList()))
            }
        }
    }

    /**
     * Row order is an optional activeness item, then for each day a header followed by its tip
     * rows, then the header and footer rows as paging decides. For example, two days with 3 and 1
     * tips give 6 rows, plus up to three extra items.
     */
    fun buildItems(tips: List<TipsDay>): List<Any> {
        val result: MutableList<Any> = ArrayList()
        if (interactor.isTipsCardEnabled()) {
            result.add(
                ActivenessItem(
                    tipsNewApi.popAnim,
                    tipsNewApi.exitAnim,
                    tipsNewApi.requestCode
                )
            )
        }
        for (tipsDay: TipsDay in tips) {
            result.add(TipsHeaderModel(tipsDay.title, tipsDay.timestamp, tipsDay.details))
            for (tipsItem: TipItemModel in tipsDay.items) {
                // Only title and value are copied into the new row.
                result.add(TipItemModel(tipsItem.title, tipsItem.value))
            }
        }
        if (pagingState.isHeaderVisible) {
            result.add(headerItem)
        }
        if (pagingState.isFooterVisible) {
            result.add(footerItem)
        }
        return result
    }

    fun isCardLinked(): Boolean = interactor.isCardInProcess()

    fun hasPhoneNumber(): Boolean = !interactor.getCardId().isBlank()

    fun hasDisplayName(): Boolean = !interactor.getVkId().isNullOrBlank()

    fun loadTips(startDate: String, endDate: String) {
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    // Emits before the fetch so any loading status from paging is shown while the
                    // request runs.
                    emitCurrentState()
                    val response = interactor.fetchTips(startDate, endDate)
                    // Counts dates that have at least one item; dates with 2, 0 and 5 items give
                    // tipCount 2 out of 3 dates.
                    var tipCount = 0
                    for (tipsDate: TipsDate in response.dates) {
                        if (tipsDate.items.size > 0) {
                            tipCount += 1
                        }
                    }
                    pagingState.update(response.dates.size, tipCount)

                    synchronized(tips) { tips.addAll(tipsMapper.map(response).items) }
                    // If paging reports a loaded count of zero but more remain, the next window is
                    // requested at once, so an empty range does not stop paging.
                    if (pagingState.getLoadedCount() == 0 && pagingState.hasMore()) {
                        loadNextPage()
                    }
                    emitCurrentState()
                }
            } catch (e: Exception) {
                // On failure, paging items are cleared in the handleError callback, and then the
                // resulting state is emitted.
                handleError(e) { pagingState.clearItems() }
                emitCurrentState()
            }
        }
    }

    fun openFilters() {
        router.navigateTo(TipsMainFragment.createScreen())
    }

    fun openVkPay(activity: FragmentActivity) {
        activity.startActivity(vkPayNewApi.createIntent(activity))
    }

    fun removeCard() {
        viewModelScope.launch {
            // On success only the removed state follows; on failure loading is turned off and then
            // a failed removal is posted.
            state.value = TransactionsLoadingState(true)
            try {
                withContext(Dispatchers.IO) {
                    interactor.removeCard()
                }
                state.value = TransactionsRemovingCardState(true)
            } catch (e: Exception) {
                state.value = TransactionsLoadingState(false)
                state.value = TransactionsRemovingCardState(false)
            }
        }
    }

    suspend fun updateState(newState: AbstractBase2) {
        // LiveData.value may only be set on the main thread, and loadTips calls this from
        // Dispatchers.IO.
        withContext(Dispatchers.Main) {
            state.value = newState
        }
    }
}
