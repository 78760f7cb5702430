/*
 * Turns the data source's slot into screen text and drives loading states through a LiveData that
 * the UI observes. buildSubtitle formats today's date and calls buildInterval, which formats the
 * slot's start and end as hours and minutes in the device zone. loadAmount waits, then fetches a
 * count, pushing progress and then either the amount or an idle state into the shared store.
 * openSlotDetails fetches and maps the report, publishes loading and error flags, and on success
 * clears the data source and routes to the detail screen.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evtevex.rider.reportsNewImpl.data.dto.ReportResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.format.SignStyle
import java.time.temporal.ChronoField
import java.util.Locale

class CurrentSlotViewModel(
    private val interactor: ReportDataSource,
    private val reportMapper: Converter<ReportResponse, SlotItemData>,
    private val router: GlobalRouter
) : ViewModel() {

    /**
     * Lets a new loadAmount call cancel a pending one; reset to null once a load finishes.
     */
    private var amountJob: Job? = null
    private val stateStore: StateLiveData<ScreenState> = StateLiveData()
    val state: LiveData<ScreenState>
        get() = stateStore

    /**
     * Day of month without padding, a space, then the month name in Russian; for example, the 5th
     * prints as "5 " followed by the month.
     */
    private val dateFormatter: DateTimeFormatter = DateFormatter.INSTANCE.withSystemZone(
        DateTimeFormatterBuilder()
            .parseCaseInsensitive()
            .parseLenient()
            .appendValue(ChronoField.DAY_OF_MONTH, 1, 2, SignStyle.NOT_NEGATIVE)
            .appendLiteral(' ')
            .appendText(ChronoField.MONTH_OF_YEAR)
            .toFormatter()
            .withLocale(Locale("ru"))
    )

    /**
     * Two-digit hours 0–23 and minutes, so 9:05 prints as "09:05".
     */
    private val timeFormatter: DateTimeFormatter = DateFormatter.INSTANCE.withSystemZone(
        DateTimeFormatterBuilder()
            .parseCaseInsensitive()
            .parseLenient()
            .appendValue(ChronoField.HOUR_OF_DAY, 2)
            .appendLiteral(":")
            .appendValue(ChronoField.MINUTE_OF_HOUR, 2)
            .toFormatter()
            .withLocale(Locale("ru"))
    )

    private fun formatTime(millis: Long): String = Instant.ofEpochMilli(millis)
        .atZone(ZoneId.systemDefault())
        .toLocalDateTime()
        .format(timeFormatter)

    fun buildSubtitle(context: Context): String {
        // The date comes from the device clock, not from the slot's start.
        val date = LocalDateTime.now().format(dateFormatter)
        val interval = buildInterval(context)
        return context.getString(R.string.current_slot_title, date, interval)
    }

    fun buildInterval(context: Context): String {
        // Only times are shown, so a slot spanning midnight reads like "22:00" to "06:00" with no
        // date.
        val start = formatTime(interactor.getStartDate().time)
        val finish = formatTime(interactor.getEndDate().time)
        return context.getString(R.string.current_slot_interval, start, finish)
    }

    fun loadAmount() {
        // Cancelling first means rapid repeated calls collapse into a single request after the
        // delay.
        amountJob?.cancel()

        amountJob = viewModelScope.launch {
            // A cancellation during this 500 ms wait aborts before any state is posted.
            delay(DELAY_LOCAL_STATS)

            try {
                stateStore.update(ScreenState.ProgressState(true))

                val amount = interactor.getReportCount()

                stateStore.update(ScreenState.ProgressState(false))
                stateStore.update(ScreenState.UpdateAmountState(amount))
            } catch (err: CancellationException) {
                // Rethrown so cancellation ends the coroutine instead of being handled as a failed
                // load.
                throw err
            } catch (err: Exception) {
                // Any other failure hides progress and falls back to idle with no amount.
                stateStore.update(ScreenState.ProgressState(false))
                stateStore.update(ScreenState.IdleState())
            }

            amountJob = null
        }
    }

    fun openSlotDetails() {
        viewModelScope.launch {
            stateStore.update(ScreenState.LoadingReportState(isLoading = true))
            try {
                val report = interactor.getReport()
                // A null report skips mapping, leaving slot null, which is published as an error
                // below.
                val slot = report?.let { reportMapper.convert(it) }

                stateStore.update(ScreenState.LoadingReportState(isLoading = false, isError = slot == null))

                // Clearing the data source happens only when a slot was built, and before
                // navigation.
                slot?.let { item ->
                    interactor.clear()
                    // open detail screen
                    router.navigateTo(ReportInfoFragment2.create(item, true))
                }

            } catch (err: Exception) {
                stateStore.update(ScreenState.LoadingReportState(isLoading = false, isError = true))
            }
        }
    }

    companion object {
        private const val DELAY_LOCAL_STATS = 500L
    }
}
