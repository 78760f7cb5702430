/*
 * Drives a report list over a date period: the available range ends today and spans
 * interactor.size() days, and the selection within it bounds the date paginator, with the last day
 * as its start and the first day as its end. Loading a period emits a PeriodViewChanged, loads the
 * report count into reportState and retries the paginator. Its pages come back through
 * publishResult, which fetches, maps and merges reports and posts states to loadingState.
 */
package unnamed

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evtevex.rider.R
import com.evtevex.rider.reportsNewImpl.data.dto.ReportResponse
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReportsViewModel2(
    private val interactor: ReportRepository,
    private val reportMapper: Mapper3<ReportResponse, SlotItemData>,
    private val datePaginator: EventScheduler,
    private val stubModelMapper: Mapper3<PageResult, BannerConfig>,
    private val dispatchers: CoroutineDispatchers,
    private val globalRouter: GlobalRouter
) : ViewModelBase() {

    /**
     * Count states: AmountLoading, then AmountLoaded or EmptyState3 from loadAmount.
     */
    val reportState: MutableLiveData<AbstractBase3> = MutableLiveData()
    val loadingState: MutableLiveData<Base> = MutableLiveData()
    /**
     * Wraps interactor.clear(); loadAmount runs it only after the count has loaded.
     */
    private val reloadAction: DeferredAction = DeferredAction { interactor.clear() }

    private val _uiEvents =
        MutableSharedFlow<ViewEvent>()
    val uiEvents: SharedFlow<ViewEvent> = _uiEvents.asSharedFlow()

    var periodState: PeriodViewChanged? = null
        private set

    val maxPeriodDays: Int
        get() = interactor.size()

    private val rangeStart: Date
    private val rangeEnd: Date
    private var selectedStart: Date
    private var selectedEnd: Date
    /**
     * Offset of the last changePage call, reused by processLoaded to ask for the same page again.
     */
    private var daysCount = 0

    init {
        // The available range ends today and spans the interactor's number of days
        val calendar = Calendar.getInstance()
        // With size() 7 the calendar moves back 6 days, so the range covers today plus the six
        // days before it, keeping the current time of day.
        calendar.add(Calendar.DAY_OF_YEAR, -interactor.size() + 1)
        rangeStart = calendar.time
        rangeEnd = Date()
        selectedStart = Date(rangeStart.time)
        selectedEnd = Date(rangeEnd.time)
        // The paginator goes back from its start (the period's last day) to its end (the first).
        datePaginator.setEnd(selectedStart)
        datePaginator.setStart(selectedEnd)
        datePaginator.clear()
    }

    /**
     * Removes the first child fragment if any exists; the global router goes back only when there
     * are none.
     */
    fun popChildFragment(childFragmentManager: FragmentManager) {
        if (childFragmentManager.getFragments().isNotEmpty()) {
            val transaction = childFragmentManager.beginTransaction()
            transaction.remove(childFragmentManager.getFragments()[0])
            transaction.commit()
        } else {
            globalRouter.back()
        }
    }

    /**
     * Compares day of year only, so the years and times of day of the dates play no part.
     */
    val isDateRangeChanged: Boolean
        get() {
            val originalStartDate = Calendar.getInstance()
            originalStartDate.time = rangeStart
            val originalEndDate = Calendar.getInstance()
            originalEndDate.time = rangeEnd
            val startDateToCompare = Calendar.getInstance()
            startDateToCompare.time = selectedStart
            val endDateToCompare = Calendar.getInstance()
            endDateToCompare.time = selectedEnd
            return originalStartDate[Calendar.DAY_OF_YEAR] != startDateToCompare[Calendar.DAY_OF_YEAR] ||
                    originalEndDate[Calendar.DAY_OF_YEAR] != endDateToCompare[Calendar.DAY_OF_YEAR]
        }

    /**
     * Paginator callback: each non-null input posts its own state, and the reports for offset to
     * end are fetched even when both inputs are null.
     */
    private fun publishResult(pageResult: PageResult?, dayItems: List<Any>?, offset: Date, end: Date) {
        pageResult?.let {
            loadingState.postValue(StubState<SlotItemData, BannerConfig>(stubModelMapper.map(it)))
        }

        dayItems?.let {
            loadingState.postValue(ReportListState(it, it.isEmpty()))
        }

        getReports(offset, end)
    }

    /**
     * loadAmount runs in its own coroutine, so the count and the paged list load side by side.
     */
    fun reloadAll() {
        loadAmount()
        datePaginator.clear()
        loadPagedData()
    }

    /**
     * The start millis become the paginator's end and the end millis its start, as in init. The
     * event goes out through a shared flow with no replay, so only collectors already subscribed
     * receive it.
     */
    fun loadDataByPeriod(start: Long, end: Long) {
        Date(start).let {
            datePaginator.setEnd(it)
            selectedStart = it
        }

        val result = Date(end)
        datePaginator.setStart(result)
        selectedEnd = result
        viewModelScope.launch {
            PeriodViewChanged(
                isDateRangeChanged,
                selectedStart,
                selectedEnd
            ).also {
                periodState = it
                _uiEvents.emit(it)
            }
        }
        reloadAll()
    }

    fun changePage(offset: Int) {
        daysCount = offset
        datePaginator.addEvent(offset, ::publishResult)
    }

    fun onReportClick(reportModel: SlotItemData) {
        interactor.setDate(reportModel.date)
        globalRouter.navigateTo(ReportInfoFragment2.create(reportModel))
    }

    fun openDetailsScreen(fragmentManager: FragmentManager, requestKey: String, bundleKey: String) {
        // Opens the filter with the current selection and the caller's request and bundle keys,
        // inside R.id.filterContainer.
        val filterDialogFragment = FilterDialogFragment.newInstance(
            selectedStart,
            selectedEnd,
            RequestModel(
                requestKey,
                bundleKey
            )
        )
        val transaction = fragmentManager.beginTransaction()
        transaction.add(R.id.filterContainer, filterDialogFragment)
        transaction.commit()
    }

    private fun getReports(dateFrom: Date, dateTo: Date) {
        viewModelScope.launch {
            try {
                val result = interactor.getReports(dateFrom, dateTo)
                    .map(reportMapper::map)
                processLoaded(result)
            } catch (ex: Exception) {
                handleError(ex) {
                    subscribeToPages()
                }
            }
        }
    }

    fun loadDefaultPeriod() = loadDataByPeriod(rangeStart.time, rangeEnd.time)

    private fun loadAmount() {
        viewModelScope.launch {
            reportState.postValue(AmountLoading)
            try {
                val numberOfReports = interactor.countReports(
                    from = selectedStart,
                    to = selectedEnd
                )
                reloadAction.run()
                reportState.postValue(AmountLoaded(numberOfReports))
            } catch (ex: Exception) {
                handleError(ex) {
                    // The interactor's label gets the exception message, or the literal text
                    // "null" when there is none.
                    interactor.setLabel(ex.message ?: "null")
                    reportState.postValue(EmptyState3.INSTANCE)
                    viewModelScope.launch {
                        _uiEvents.emit(LoadErrorEvent)
                    }
                }
            }
        }
    }

    fun loadPagedData() {
        // The paginator's fourth value is passed on as the end date of the report fetch.
        datePaginator.retry(null) { pageResult, dayItems, offset, limit ->
            publishResult(pageResult, dayItems, offset, limit)
        }
    }

    private fun subscribeToPages() {
        // Lists posted from here are always marked not empty, with the third ReportListState flag
        // set to true.
        datePaginator.setOnChange { pageResult, items ->
            pageResult?.let {
                loadingState.postValue(StubState<SlotItemData, BannerConfig>(stubModelMapper.map(it)))
            }
            items?.let {
                loadingState.postValue(ReportListState(it, false, true))
            }
        }
    }

    private suspend fun processLoaded(result: List<SlotItemData>) {
        // Runs on the IO dispatcher; postValue allows posting states off the main thread.
        withContext(dispatchers.io()) {
            // The emptiness test uses the fetched result, not the merged data: an empty result
            // with isComplete false calls changePage(daysCount) again instead of posting.
            datePaginator.updateAll(result.toList()) { data, isComplete ->
                // Nothing came back for this page yet: request the current page again
                if (result.isEmpty() && !isComplete) {
                    changePage(daysCount)
                } else {
                    loadingState.postValue(ReportListState(data, data.isEmpty()))
                }
            }
        }
    }


    companion object
}
