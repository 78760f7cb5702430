/*
 * Drives a paged history list that loads backwards in time from the presenter's creation instant,
 * up to two days per request and 21 days in all. updateState is the hub: LOADING asks the view for
 * the next date range through showDateRange, and appendResult and showError are the entry points
 * for the outcome. SUCCESS renders the loaded days, or keeps paging while every loaded day is
 * empty. loadedCount, itemCount and state are shared across these calls and decide whether the
 * screen gets another page, an in-list loading row, an error row or a full-screen stub.
 */
package unnamed

import android.content.Context
import com.evtevex.rider.R
import com.evtevex.rider.common.datalayer.objects.response.HistoryResult
import com.evtevex.rider.commonModels.order.entity.BonusEntity
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.min

class HistoryPresenter :
    BasePresenter<HistoryPresenter.HistoryListener>(),
    StubView2.StubListener,
    StubViewListener.Listener,
    ScopedListenerHost.Listener,
    HistoryAdapter.HistoryListener {

    /**
     * Created in onAttach from the context, so onViewCreated must run after onAttach or the
     * lateinit access throws.
     */
    private lateinit var factory: HistoryAdapter

    /**
     * Holds the days of every page loaded so far; it stays null until the first result arrives,
     * and onResume starts loading while it is null.
     */
    private var historyPage: HistoryPage? = null
    private val mapper = HistoryMapper()
    /**
     * Sum of the result.dates sizes received so far; it sets the offset of the next date range and
     * is compared against DAYS_ON_PAGE_LIMIT.
     */
    private var loadedCount = 0
    /**
     * Size of the last built list, headers included; zero means nothing is listed, so loading and
     * errors go to the stub instead of an in-list row.
     */
    private var itemCount = 0
    /**
     * Reference point for all ranges: each page counts back in whole days from this instant.
     */
    private var startTime = System.currentTimeMillis()
    private var state: LoadState = LoadState.SUCCESS
    private val loadingItem = BannerConfig.builder().visible(true)
    private val errorItem = BannerConfig.builder()
        .mode(R.string.title_history_error)
        .level(R.string.caption_history_error)
        .priority(R.string.caption_stub_retry)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        factory = HistoryAdapter(context, this)
    }

    override fun onResume() {
        super.onResume()

        // A load still marked LOADING on resume is reset to SUCCESS first, so that the guard in
        // updateState lets the request be issued again.
        when {
            state == LoadState.LOADING -> {
                state = LoadState.SUCCESS
                updateState(LoadState.LOADING)
            }
            historyPage == null -> updateState(LoadState.LOADING)
        }
    }

    override fun onViewCreated() {
        super.onViewCreated()

        getListView()?.setListener(this)
        getListView()?.setFactory(factory)
        getStubView().setListener(this)
    }

    /**
     * Prepare list items and append the loading or error item depending on state
     * @param items for adding to adapter
     * @return list of adapter items
     */
    fun buildItems(items: List<HistoryDay>): List<Any> {
        val list = ArrayList<Any>()
        items.forEach { day ->
            //HeaderItem
            list.add(HeaderItem2(day.date,
                day.text,
                day.title))
            day.items.forEach { item ->
                list.add(item.copy())
            }
        }

        // show the loading item only when there is data, otherwise the stub shows the loader
        itemCount = list.size
        // itemCount is taken before the loading or error row is appended, so it counts only
        // headers and history items.
        when {
            state == LoadState.LOADING && itemCount > 0 -> list.add(loadingItem)
            state == LoadState.ERROR -> list.add(errorItem)
        }

        return list
    }

    fun appendResult(result: HistoryResult, appealSentPenaltyIds: List<String>) {
        loadedCount += result.dates.size
        val model = historyPage
        // The first result becomes the page; later results append their days after the existing
        // ones.
        if (model == null) {
            historyPage = mapper.map(result, appealSentPenaltyIds)
        } else {
            model.days?.addAll(mapper.map(result, appealSentPenaltyIds).days)
        }
        updateState(LoadState.SUCCESS)
    }

    fun requestHistoryRange() {
        // Example: with loadedCount 0 the range runs from startTime minus one day to startTime.
        // With loadedCount 20, perPageCount is 1 and start equals end, twenty days back. This is
        // only called from the LOADING branch, where loadedCount is below 21, so perPageCount is
        // at least 1.
        val perPageCount = min(2, DAYS_ON_PAGE_LIMIT - loadedCount)
        val endDate = startTime - TimeUnit.DAYS.toMillis(loadedCount.toLong())
        val startDate = endDate - TimeUnit.DAYS.toMillis(perPageCount - 1L)
        val start = DateFormatter.INSTANCE.formatDate(Date(startDate))
        val end = DateFormatter.INSTANCE.formatDate(Date(endDate))
        getView().showDateRange(start, end)
    }

    fun setItems(items: List<HistoryDay>) {
        getListView()?.setData(buildItems(items))
        getListView()?.onStop()
    }

    fun showEmpty() {
        getListView()?.onStart()
        getStubView().hide()
    }

    fun markAppealSent(isAppealSentList: List<String>) {
        // Sets each item's didSendAppealSent to whether its item id string is in the given list,
        // so ids absent from the list are cleared; a null page stays null.
        historyPage = historyPage?.copy(historyPage?.days?.map { day ->
            day.copy(items = day.items.map { order ->
                order.copy(details = order.details.copy(
                    didSendAppealSent = isAppealSentList.contains(order.details.itemId.toString())
                ))
            }
            )
        }?.toMutableList() ?: arrayListOf())
        // The list is redrawn only when at least one day has items.
        historyPage?.let { updatedHistoryPage ->
            updatedHistoryPage.days.find { it.items.isNotEmpty() }?.let {
                setItems(updatedHistoryPage.days)
            }
        }
    }

    fun updateState(state: LoadState) {
        when (state) {
            LoadState.SUCCESS -> {
                this.state = LoadState.SUCCESS
                val pageItems = historyPage ?: return
                val items = pageItems.days
                // While every loaded day is empty, SUCCESS keeps requesting older days until 21
                // are loaded, then shows the empty state.
                if (items.any { it.items.isNotEmpty() }) {
                    setItems(pageItems.days)
                    getStubView().hide()
                } else {
                    //show empty message if after 21 days history we don't find any data
                    if (loadedCount >= DAYS_ON_PAGE_LIMIT) {
                        showEmpty()
                    } else {
                        updateState(LoadState.LOADING)
                    }
                }
            }
            LoadState.LOADING -> {
                // Repeat requests are ignored while one is pending, and paging stops once the day
                // limit is reached.
                if (this.state != LoadState.LOADING && loadedCount < DAYS_ON_PAGE_LIMIT) {
                    this.state = LoadState.LOADING
                    requestHistoryRange()
                    // With rows on screen the list is redrawn so buildItems appends the loading
                    // row; if the page is null, this returns without drawing.
                    if (itemCount > 0) {
                        //show loading item
                        setItems(historyPage?.days ?: return)
                    } else {
                        //show loading stub
                        getStubView().setModel(loadingItem.build())
                    }
                }
            }
            LoadState.ERROR -> {
                this.state = LoadState.ERROR
                // With nothing listed, the error goes to the stub with the button caption;
                // otherwise the list is redrawn with the error row at its end.
                if (itemCount == 0) {
                    getStubView().setModel(errorItem.priority(R.string.button_history_error).build())
                } else {
                    setItems(historyPage?.days ?: return)
                }
            }
        }
    }

    override fun onItemClick(item: HistoryItem) {
        when (item.type) {
            // Orders and cancellations without an orderId are ignored.
            BonusEntity.Type.ORDER -> getView().openOrder(item.details.orderId ?: return)
            BonusEntity.Type.CANCELLED -> getView().openCancelled(item.details.orderId ?: return)
            else -> getView().openItemDetails(item)
        }
    }

    override fun onNearEnd(scroll: Int) {
        // Example: with 10 built rows and scroll 8 the gap is 2, so the next page loads; nothing
        // loads while a load is pending or after an error.
        if (itemCount - scroll < 3 && state == LoadState.SUCCESS) {
            updateState(LoadState.LOADING)
        }
    }

    override fun onEvent() {
        getView().retry()
    }

    /**
     * The stub button and onEvent both ask the view to retry.
     */
    override fun onButtonClick() = onEvent()

    override fun onLoadMore() {
        updateState(LoadState.LOADING)
    }

    fun getStubView(): StubView2<StubView2.StubListener> {
        return findView(StubView2::class.java) as StubView2<StubView2.StubListener>
    }

    fun getListView(): ScopedListenerHost? {
        return findView(ScopedListenerHost::class.java)
    }

    fun showError() {
        updateState(LoadState.ERROR)
    }

    enum class LoadState {
        SUCCESS, LOADING, ERROR
    }

    interface HistoryListener : BasePresenter.BaseView {
        fun showDateRange(start: String, end: String)

        fun openOrder(orderId: String)

        fun openCancelled(orderId: String)

        fun retry()

        fun openItemDetails(item: HistoryItem)
    }

    companion object {
        /**
         * Counted in days taken from result.dates, not in requests.
         */
        private const val DAYS_ON_PAGE_LIMIT = 21
    }
}
