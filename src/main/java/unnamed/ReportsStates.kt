package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The reports screen's states as ReportsViewModel2 posts them and ReportsFragment reads them.
 * reportState: the count of reports for the period, shown in the title.
 */
abstract class AbstractBase3

object AmountLoading : AbstractBase3()

class AmountLoaded(val title: Int) : AbstractBase3()

/**
 * loadingState: a standalone loading or error stub while the list has no days yet, or the list.
 */
class StubState<T, S>(val status: S) : Base()

class ReportListState(val items: List<Any>, val isEmpty: Boolean, val isScrollReset: Boolean = false) : Base()

/**
 * uiEvents: the count failed to load.
 */
object LoadErrorEvent : ViewEvent()

/**
 * The period FilterDialogFragment posts under the request's key, in milliseconds.
 */
@Parcelize
class DateRange(val start: Long, val end: Long) : Parcelable

/**
 * An action kept to run later (after a load succeeds, or on retry).
 */
fun interface DeferredAction {
    fun run()
}
