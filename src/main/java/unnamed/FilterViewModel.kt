package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The reports' period dialog (FilterDialogFragment): the period picked from the days the reports
 * cover (the remote config's last [ReportRepository.size] days up to today), at most that many
 * days long, start no later than end; reset returns to the whole range.
 */
class FilterViewModel(private val interactor: ReportRepository) : ViewModelBase() {

    private val today: Date = Date()

    /** The earliest day the reports cover. */
    val minStartMillis: Long = Calendar.getInstance().apply {
        time = today
        add(Calendar.DAY_OF_YEAR, -interactor.size() + 1)
    }.timeInMillis

    val maxEndMillis: Long = today.time

    var dateFrom: Date = Date(minStartMillis)
        private set
    var dateTo: Date = today
        private set
    var requestModel: RequestModel? = null
        private set

    /** Days in the picked period, both ends included. */
    val selectedCount: Int
        get() = (TimeUnit.MILLISECONDS.toDays(startOfDay(dateTo) - startOfDay(dateFrom)) + 1).toInt()

    fun setDateFrom(date: Date) {
        dateFrom = date
    }

    fun setDateTo(date: Date) {
        dateTo = date
    }

    fun setRequestModel(model: RequestModel?) {
        requestModel = model
    }

    fun formatDate(isStart: Boolean): String =
        SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(if (isStart) dateFrom else dateTo)

    fun canApply(): Boolean = !dateFrom.after(dateTo) && selectedCount <= interactor.size()

    fun canReset(): Boolean =
        startOfDay(dateFrom) != startOfDay(Date(minStartMillis)) || startOfDay(dateTo) != startOfDay(today)

    fun reset() {
        dateFrom = Date(minStartMillis)
        dateTo = today
    }

    /** The picked period's first day goes to the reports' tracking, as a picked report's day does. */
    fun submitFilter() {
        interactor.setDate(dateFrom)
    }

    fun goBack(fragmentManager: FragmentManager, fragment: Fragment) {
        fragmentManager.beginTransaction().remove(fragment).commit()
    }

    private fun startOfDay(date: Date): Long = Calendar.getInstance().apply {
        time = date
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis
}
