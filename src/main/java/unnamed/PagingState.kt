package unnamed

import java.time.LocalDate

/**
 * Pages a history back in time in windows of [pageSize] days, the newest first: [requestParams]
 * gives the next window's first and last day (ISO dates) and marks it loading; [update] records
 * what came back. A window that comes back without a single day ends the history.
 */
class PagingState(val preloadCount: Int, private val pageSize: Int) {

    enum class Status { IDLE, LOADING, SUCCESS, ERROR }

    private var status = Status.IDLE
    private var more = true
    private var loaded = 0
    private var total = 0

    var pageCount = 0
        private set

    /** The next window's first and last day; the window is loading until [update] or [clearItems]. */
    val requestParams: Pair<String, String>
        get() {
            status = Status.LOADING
            val to = LocalDate.now().minusDays(pageCount.toLong() * pageSize)
            return to.minusDays(pageSize - 1L).toString() to to.toString()
        }

    fun setStatus(status: Status) {
        this.status = status
    }

    /** More windows remain and the last one came back (a failed one is asked again by a retry). */
    fun hasMore(): Boolean = more && status == Status.SUCCESS

    /** Records a window: the days that came back and how many of them hold tips. */
    fun update(dayCount: Int, loadedCount: Int) {
        pageCount++
        loaded = loadedCount
        total += loadedCount
        more = dayCount > 0
        status = Status.SUCCESS
    }

    fun getLoadedCount(): Int = loaded

    /** The window failed: it is asked again on the next request. */
    fun clearItems() {
        loaded = 0
        status = Status.ERROR
    }

    fun resetPaging() {
        pageCount = 0
        loaded = 0
        total = 0
        more = true
        status = Status.IDLE
    }

    val isLoading: Boolean get() = status == Status.LOADING && total == 0

    val isError: Boolean get() = status == Status.ERROR && total == 0

    val isEmpty: Boolean get() = status == Status.SUCCESS && total == 0 && !more

    /** A later window is loading or due: the loading row ends the list (shown, it asks for the window). */
    val isHeaderVisible: Boolean get() = total > 0 && (status == Status.LOADING || status == Status.SUCCESS && more)

    /** A later window failed: the row to retry ends the list. */
    val isFooterVisible: Boolean get() = status == Status.ERROR && total > 0
}
