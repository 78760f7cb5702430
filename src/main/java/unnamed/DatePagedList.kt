/*
 * Pages a date-ordered list backwards in time. Each request covers getPageDays() days ending at
 * dateToWithOffset, and the window moves back after every page until it reaches dateFrom. addEvent
 * and retry start a load through the passed function, updateAll takes the result, and setOnChange
 * records a failure. loadState keeps addEvent from starting a second request while one is LOADING,
 * and it picks the footer that buildItems appends. items holds the loaded entries with month
 * headers, and positionToIndex maps display positions back to loaded indexes.
 */
package unnamed

import java.util.Calendar
import java.util.Date

class DatePagedList(private val dateMapper: Converter<Date, String>) : EventScheduler {

    private val items = mutableListOf<Any>()
    /**
     * These are builders, not built results: buildRequest builds them while nothing is loaded, and
     * buildItems appends the builder objects themselves as list footers.
     */
    private val loadingFooter = PageResult.builder().setLoading(true)
    private val errorFooter = PageResult.builder().setTitleRes(StringIds3.pageErrorTitle).setSubtitleRes(StringIds3.pageErrorSubtitle)

    /**
     * dateFrom must be set through setEnd, and dateToWithOffset through setStart or clear, before
     * any window is computed, or access throws.
     */
    private lateinit var dateFrom: Date
    private var anchorDate: Date = Date()
    private lateinit var dateToWithOffset: Date
    private var lastHeaderDate: Date? = null

    private var isEndReached: Boolean = false
    private var itemCount: Int = 0
    private var loadedCount: Int = 0

    /**
     * Starts as LOADING, so addEvent does nothing until updateAll or retry sets SUCCESS.
     */
    private var loadState: LoadState = LoadState.LOADING
    private var loadedItems: MutableList<SlotItemData>? = null
    /**
     * Maps a display position to an index in the loaded data; month headers map to 0.
     */
    private var positionToIndex = hashMapOf<Int, Int>()

    private var pageDays = 20
    private var prefetchThreshold = 10

    override fun initErrorStub(imageRes: Int, titleRes: Int, subtitleRes: Int) {
        errorFooter.setImageRes(imageRes).setTitleRes(titleRes).setSubtitleRes(subtitleRes)
    }

    override fun setOnChange(errorFunction: Function2<in PageResult?, in List<Any>?, Unit>) {
        loadState = LoadState.ERROR
        errorFunction.invoke(buildRequest(true), getItemsIfLoaded())
    }

    override fun clear() {
        isEndReached = false
        loadedCount = 0
        dateToWithOffset = getAnchorDate()
        loadState = LoadState.LOADING
        itemCount = 0
        loadedItems = null
        lastHeaderDate = null

        items.clear()
        positionToIndex = hashMapOf()
    }

    /**
     * Loads when fewer than getPrefetchThreshold() loaded items lie after the shown one. With 25
     * loaded and a position mapping to index 16, 25 - 16 = 9 < 10, so a request is made for
     * getDateFromWithOffset() to dateToWithOffset. An unmapped position falls back to itemCount,
     * which gives 0.
     */
    override fun addEvent(integer: Int?, loadFunction: Function4<in PageResult?, in List<Any>?, in Date, in Date, Unit>) {
        val pos = positionToIndex[integer] ?: itemCount

        if (!isEndReached && itemCount - pos < getPrefetchThreshold() && loadState == LoadState.SUCCESS) {
            loadState = LoadState.LOADING
            loadFunction.invoke(buildRequest(false), getItemsIfLoaded(), getDateFromWithOffset(), dateToWithOffset)
        }
    }

    override fun setStart(value: Date) {
        this.anchorDate = value
        this.dateToWithOffset = value
    }

    override fun retry(integer: Int?, loadFunction: Function4<in PageResult?, in List<Any>?, in Date, in Date, Unit>) {
        // Forcing SUCCESS lets addEvent pass its state check after an error.
        loadState = LoadState.SUCCESS
        addEvent(integer, loadFunction)
    }

    override fun updateAll(items: List<Any>, successFunction: Function2<in List<Any>, in Boolean, Unit>) {
        @Suppress("UNCHECKED_CAST")
        val data = items as List<SlotItemData>
        loadState = LoadState.SUCCESS
        // Checked before shiftDateBack: the page just received is the last one when its window
        // start was already clamped to dateFrom.
        isEndReached = (getDateFromWithOffset() == getDateFrom())
        loadedItems = loadedItems?.apply { addAll(data) } ?: data.toMutableList()
        appendItems(data)
        loadedCount += data.size
        shiftDateBack(getPageDays())
        successFunction.invoke(buildItems(), isEndReached)
    }

    private fun shiftDateBack(shift: Int) {

        val cal = Calendar.getInstance()
        cal.time = dateToWithOffset
        // Moves back pageDays + 1 days so the next window ends the day before this one began. With
        // pageDays 20 and an end on day 30, this window began on day 10 and the next one ends on
        // day 9.
        cal.add(Calendar.DAY_OF_YEAR, -(shift + 1))
        if (cal.timeInMillis < getDateFrom().time) {
            cal.time = getDateFrom()
        }
        dateToWithOffset = cal.time
    }

    private fun appendItems(data: List<SlotItemData>) {
        data.forEachIndexed { index, item ->
            // a month header is inserted before the first item of each new month
            var needsHeader = false
            lastHeaderDate?.let {
                needsHeader = !isSameMonth(it, item.date)
                if (needsHeader) {
                    lastHeaderDate = item.date
                }
            } ?: run {
                lastHeaderDate = item.date
                needsHeader = true
            }
            if (needsHeader) {
                lastHeaderDate?.let {
                    // Because headers map to 0, a header triggers a prefetch only while fewer than
                    // getPrefetchThreshold() items are loaded.
                    positionToIndex[items.size] = 0
                    items.add(MonthHeader(dateMapper.convert(it)))
                }
            }
            items.add(item)
            positionToIndex[items.size - 1] = index + loadedCount
        }
    }

    private fun isSameMonth(date1: Date, date2: Date): Boolean {
        val calendar1 = Calendar.getInstance()
        calendar1.time = date1
        val calendar2 = Calendar.getInstance()
        calendar2.time = date2
        // Both the year and the month fields are compared.
        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
            calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH)
    }

    override fun getSelected(): List<Any> {
        return items
    }

    override fun setEnd(e: Date) {
        this.dateFrom = e
    }

    fun getItemsIfLoaded(): List<Any>? {
        return if (itemCount > 0) buildItems() else null
    }

    fun buildItems(): List<Any> {
        val result = mutableListOf<Any>()
        result.addAll(items)
        // itemCount is updated only here, so addEvent and buildRequest see the size from the last
        // build.
        itemCount = loadedItems?.size ?: 0

        when (loadState) {
            LoadState.LOADING -> result.add(loadingFooter)
            LoadState.ERROR -> result.add(errorFooter)
            else -> {

            }
        }
        return result.toList()
    }

    fun getDateFromWithOffset(): Date {
        val cal = Calendar.getInstance()
        cal.time = dateToWithOffset
        cal.add(Calendar.DAY_OF_YEAR, -getPageDays())
        if (cal.timeInMillis < getDateFrom().time) {
            cal.time = getDateFrom()
        }
        return cal.time
    }

    fun buildRequest(error: Boolean): PageResult? {
        // A standalone PageResult is built only while no items are loaded; after that the footer
        // travels inside the list and null is returned.
        return if (itemCount == 0){
            if (error) errorFooter.build() else loadingFooter.build()
        } else null
    }


    /**
     * days in request
     */
    fun getPageDays(): Int {
        return pageDays
    }

    fun getDateFrom(): Date {
        return dateFrom
    }

    fun getAnchorDate(): Date {
        return anchorDate
    }

    fun getPrefetchThreshold(): Int {
        return prefetchThreshold
    }

    enum class LoadState {
        SUCCESS, LOADING, ERROR
    }

    companion object

}
