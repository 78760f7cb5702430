/*
 * Pages a history list backwards by date. Each successful page of day groups is flattened into
 * header and marked history rows in one shared list, and the end date then moves back two days.
 * Callers get that list with a trailing loading or error row added. addEvent sets LOADING before
 * it invokes the load callback, updateAll and retry set SUCCESS, and setOnChange sets ERROR.
 * itemCount changes only when selectedWithState builds a snapshot, and it decides whether callers
 * get a full-screen placeholder or a list.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DatePagingInteractorImpl(private val interactor: HistoryInteractor) : EventScheduler {

    companion object {
        private const val DATE_STRING_FORMAT = "yyyy-MM-dd"
        private const val PAGINATION_STEP = 2
        private const val PREFETCH_THRESHOLD = 3

        /**
         * minDate lies this many days before construction. The eleventh updateAll is the first
         * where yesterdayDate (endDate minus 1, after ten two-day steps) falls on that day, and it
         * sets hasNextPage to true.
         */
        private const val OFFSET_DAYS_MIN = 21
    }

    private var pageOffset = 0
    var pageStep: Int = PAGINATION_STEP
    /**
     * addEvent loads more once fewer than this many counted items lie beyond the position it is
     * given.
     */
    var prefetchThreshold: Int = PREFETCH_THRESHOLD

    /**
     * The newest day of the next request window. It starts at construction time, moves back two
     * days after each successful page, and is the base for yesterdayDate.
     */
    var endDate: Date = Date()

    /**
     * This is set only in updateAll, and addEvent requests nothing while it is true.
     */
    private var hasNextPage: Boolean = false
    private var itemCount = 0

    /**
     * The current [State] of list
     */
    private var state = State.LOADING

    /**
     * These are builders. selectedWithState appends the builders themselves as the trailing row,
     * while getPlaceholder returns built results.
     */
    private val loadingItem = PageResult.builder()
        .setLoading(true)

    private val errorItem = PageResult.builder()
        .setTitleRes(StringIds3.pageErrorTitle)
        .setSubtitleRes(StringIds3.pageErrorSubtitle)

    /**
     * Holds header and history rows from every page. getSelected returns this same list, and
     * getEvents edits it in place.
     */
    private val selected: MutableList<Any> = ArrayList()

    override fun getSelected(): List<Any> = selected

    enum class State {
        SUCCESS, LOADING, ERROR
    }

    var startDate: Date = Date()
    private val minDate: Date

    /**
     * endDate is declared earlier, so it is already set when this runs, and minDate becomes 21
     * days before construction time.
     */
    init {
        val calendar: Calendar = Calendar.getInstance(Locale.getDefault())

        calendar.time = endDate
        calendar.add(Calendar.DAY_OF_YEAR, -OFFSET_DAYS_MIN)

        minDate = calendar.time
    }

    /**
     * Matches the item id's string form against the interactor's sent-appeal ids, which are
     * fetched again on each call.
     */
    private fun isFavorite(m: HistoryItem) = interactor.getAppealSentPenaltyIds().contains(m.details.itemId.toString())


    /**
     * The three arguments go to the error builder's image, title and subtitle, in that order,
     * whatever their names.
     */
    override fun initErrorStub(start: Int, end: Int, title: Int) {
        errorItem.setImageRes(start).setTitleRes(end).setSubtitleRes(title)
    }

    /**
     * With no counted rows, the callback gets a built error placeholder and null items. Otherwise
     * it gets no placeholder and the list with the error builder appended.
     */
    override fun setOnChange(errorFunction: (PageResult?, List<Any>?) -> Unit) {
        state = State.ERROR
        errorFunction(getPlaceholder(true), itemsOrError())
    }

    /**
     * Example: with itemCount 20, next 18 and threshold 3, 20 - 18 = 2 < 3, so a load starts if
     * the state is SUCCESS and hasNextPage is false. A null next counts as 0.
     */
    override fun addEvent(next: Int?, loadFunction: (PageResult?, List<Any>?, Date, Date) -> Unit) {
        // don't make more calls if there is no next page
        val needLoading = !hasNextPage &&
                (itemCount - (next ?: 0)) < prefetchThreshold
                && state == State.SUCCESS

        if (needLoading) {
            // update UI to loading state, before load more data
            state = State.LOADING
            // The window runs from yesterdayDate to endDate, so it covers endDate and the day
            // before it.
            loadFunction(getPlaceholder(false), itemsOrError(), yesterdayDate, endDate)
        }
    }

    override fun getEvents(): List<Any> {
        // This mutates selected in place and only ever marks an appeal as sent, never clearing it.
        val iterator = selected.listIterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item is HistoryItem && isFavorite(item)) {
                // copy returns a new item, so it is written back through the iterator. Header rows
                // pass through unchanged.
                iterator.set(item.copy(details = item.details.copy(didSendAppealSent = true)))
            }
        }
        return selected
    }

    override fun retry(next: Int?, loadFunction: (PageResult?, List<Any>?, Date, Date) -> Unit) {
        // The state is forced to SUCCESS first, because addEvent loads nothing from LOADING or
        // ERROR.
        state = State.SUCCESS
        addEvent(next, loadFunction)
    }

    /**
     * Order matters here. The next-page check reads yesterdayDate before updateEndDate moves
     * endDate, and the snapshot is built after state becomes SUCCESS, so no trailing row is added.
     */
    override fun updateAll(items: List<Any>, successFunction: (List<Any>, Boolean) -> Unit) {
        state = State.SUCCESS

        // check next page
        val isLastDate = isSameDay(minDate, yesterdayDate)
        hasNextPage = isLastDate

        // add new portion of data
        addItems(items as MutableList<DayGroup>)

        pageOffset += pageStep
        updateEndDate()

        successFunction(selectedWithState(), hasNextPage)
    }

    /**
     * Steps back by PAGINATION_STEP days, e.g. from the 10th to the 8th.
     */
    private fun updateEndDate() {
        val calendar: Calendar = Calendar.getInstance(Locale.getDefault())
        calendar.time = endDate
        calendar.add(Calendar.DAY_OF_YEAR, -PAGINATION_STEP)
        endDate = calendar.time
    }

    /**
     * Add a header and the marked items of every non-empty date group to list
     */
    private fun addItems(data: List<DayGroup>) {
        data.forEachIndexed { _, dayGroup ->
            if (dayGroup.items.isNotEmpty()) {
                // parse throws if the date is not in yyyy-MM-dd form. Otherwise the timestamp is
                // midnight of that day in the default time zone.
                val displayedItem = HeaderItem2(
                    timestamp = parseDate(dayGroup.date)?.time ?: 0L,
                    amount = dayGroup.type,
                    income = dayGroup.badge
                )
                selected.add(displayedItem)
                selected.addAll(markFavorites(dayGroup.items))
            }
        }
    }

    /**
     * Compares day of year and year in the default time zone, so any two times on the same
     * calendar day match.
     */
    private fun isSameDay(start: Date, end: Date): Boolean {
        val startCal = Calendar.getInstance()
        startCal.time = start
        val endCal = Calendar.getInstance()
        endCal.time = end
        return startCal.get(Calendar.DAY_OF_YEAR) == endCal.get(Calendar.DAY_OF_YEAR)
                && startCal.get(Calendar.YEAR) == endCal.get(Calendar.YEAR)
    }

    /**
     * Returns null until a snapshot has counted at least one row. Callers then rely on the
     * full-screen placeholder instead.
     */
    private fun itemsOrError(): List<Any>? {
        return if (itemCount > 0) {
            selectedWithState()
        } else {
            null
        }
    }

    /**
     * Works on a copy, so the status row never enters the shared list. This is the only place
     * itemCount is updated, and it counts real rows only.
     */
    private fun selectedWithState(): List<Any> {
        val result = mutableListOf<Any>().apply { addAll(selected) }

        itemCount = selected.count()
        when (state) {
            State.LOADING -> result.add(loadingItem)
            State.ERROR -> result.add(errorItem)
            else -> Unit
        }

        return result.toList()
    }

    /**
     * The day before endDate at the same time of day, e.g. 10th gives 9th.
     */
    val yesterdayDate: Date
        get() {
            val calendar: Calendar = Calendar.getInstance(Locale.getDefault())
            calendar.time = endDate
            calendar.add(Calendar.DAY_OF_YEAR, -1)
            return calendar.time
        }

    /**
     * A placeholder is returned only while the last snapshot counted zero rows. Otherwise the
     * status row goes inside the list.
     */
    private fun getPlaceholder(isError: Boolean): PageResult? {
        return when {
            // add just error or loading item
            // when list is empty
            itemCount == 0 -> {
                if (isError) errorItem.build() else loadingItem.build()
            }
            else -> null
        }
    }

    /**
     * Keeps an existing sent flag and sets it for ids that isFavorite finds. It returns new copies
     * and leaves the input unchanged.
     */
    private fun markFavorites(selected: List<HistoryItem>): List<HistoryItem> {
        val result: MutableList<HistoryItem> = ArrayList(selected.size)

        for (m in selected) {
            result.add(m.copy(details = m.details.copy(didSendAppealSent = m.details.didSendAppealSent || isFavorite(m))))
        }

        return result
    }

    /**
     * Builds a new formatter on each call, using the default locale.
     */
    private fun parseDate(date: String): Date? {
        return SimpleDateFormat(DATE_STRING_FORMAT, Locale.getDefault()).parse(date)
    }
}
