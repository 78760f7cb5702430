package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The reports list's paginator (DatePagedList, the view model's EventScheduler) goes back over the
 * chosen period in windows of 20 days from its last day to its first, with a header before each
 * month's first day and a loading or error row after the days.
 */
class DatePagedListTest {
    private val months = Converter<Date, String> { SimpleDateFormat("MMMM", Locale.US).format(it) }

    private fun day(month: Int, day: Int): Date = Calendar.getInstance().apply {
        clear()
        set(2026, month, day, 12, 0)
    }.time

    /** The days of a window, newest first, as the reports of those days. */
    private fun days(from: Date, to: Date): List<SlotItemData> {
        val result = ArrayList<SlotItemData>()
        val cal = Calendar.getInstance().apply { time = to }
        while (!cal.time.before(from)) {
            result.add(SlotItemData(cal.time, "day", 1))
            cal.add(Calendar.DAY_OF_YEAR, -1)
        }
        return result
    }

    private class Load(val footer: PageResult?, val items: List<Any>?, val from: Date, val to: Date)

    @Test
    fun pagesBackOverThePeriodInWindowsWithMonthHeaders() {
        val pages = DatePagedList(months)
        pages.setEnd(day(Calendar.JANUARY, 1))
        pages.setStart(day(Calendar.FEBRUARY, 15))
        pages.clear()

        val loads = ArrayList<Load>()
        val load: (PageResult?, List<Any>?, Date, Date) -> Unit = { footer, items, from, to -> loads.add(Load(footer, items, from, to)) }
        var shown: List<Any> = emptyList()
        var ended = false
        val loaded: (List<Any>, Boolean) -> Unit = { list, end -> shown = list; ended = end }

        pages.retry(null, load)
        // nothing loaded yet: the loading row stands alone
        assertTrue(loads[0].footer!!.isLoading)
        assertNull(loads[0].items)
        assertEquals(day(Calendar.JANUARY, 26), loads[0].from)
        assertEquals(day(Calendar.FEBRUARY, 15), loads[0].to)

        pages.updateAll(days(loads[0].from, loads[0].to), loaded)
        assertFalse(ended)
        assertEquals(MonthHeader("February"), shown[0])
        assertEquals(MonthHeader("January"), shown[16])
        assertEquals(21 + 2, shown.size)

        // the list nears its end: the next window starts the day before the first one
        pages.addEvent(shown.size - 1, load)
        assertEquals(day(Calendar.JANUARY, 5), loads[1].from)
        assertEquals(day(Calendar.JANUARY, 25), loads[1].to)
        assertNull(loads[1].footer)
        assertTrue((loads[1].items!!.last() as PageResult.Builder).build().isLoading)

        pages.updateAll(days(loads[1].from, loads[1].to), loaded)
        pages.addEvent(shown.size - 1, load)
        // the last window stops at the period's first day
        assertEquals(day(Calendar.JANUARY, 1), loads[2].from)
        assertEquals(day(Calendar.JANUARY, 4), loads[2].to)
        pages.updateAll(days(loads[2].from, loads[2].to), loaded)
        assertTrue(ended)
        assertEquals(46 + 2, shown.size)

        // no window is asked for once the period's first day is in
        pages.addEvent(shown.size - 1, load)
        assertEquals(3, loads.size)
    }

    @Test
    fun aFailedLoadEndsTheListWithTheErrorRow() {
        val pages = DatePagedList(months)
        pages.setEnd(day(Calendar.JANUARY, 1))
        pages.setStart(day(Calendar.FEBRUARY, 15))
        pages.clear()
        var from = Date()
        var to = Date()
        pages.retry(null) { _, _, windowFrom, windowTo -> from = windowFrom; to = windowTo }
        pages.updateAll(days(from, to)) { _, _ -> }

        var footer: PageResult? = null
        var items: List<Any>? = null
        pages.setOnChange { error, list -> footer = error; items = list }

        assertNull(footer)
        val errorRow = (items!!.last() as PageResult.Builder).build()
        assertFalse(errorRow.isLoading)
        assertEquals(StringIds3.pageErrorTitle, errorRow.titleRes)
    }
}
