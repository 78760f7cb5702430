/*
 * Loads slot reports, parses push payloads and forwards slot events to trackManager. Any Date is
 * formatted with formatDayMonthYear before it is passed on.
 */
package unnamed

import com.evtevex.rider.commonModels.push.PushBundle
import com.evtevex.rider.reportsNewImpl.data.dto.SlotReportResponse
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import java.util.Date

class ReportInfoInteractorImpl(
    private val repo: SlotReportService,
    private val trackManager: CourierScreen
) : ReportInfoInteractor {

    /**
     * Any exception during decoding, such as malformed JSON, gives null instead of being thrown.
     */
    override fun parsePushBundle(deeplink: String): PushBundle? = try {
        PushBundle.json.decodeFromString<PushBundle>(deeplink)
    } catch (e: Exception) {
        null
    }

    override suspend fun getSlots(date: Date?): List<SlotReportResponse> {
        // Runs the repository call on the background dispatcher, and a null date is passed through
        // unchanged.
        return withContext(CoroutineDispatchers.backgroundDispatcher) {
            repo.loadSlotReports(date)
        }
    }

    override fun trackSlotSelected(slotDate: Date) {
        trackManager.showStatusMessage(DateFormatter.INSTANCE.formatDayMonthYear(slotDate))
    }

    override fun resetSlotTracking() {
        trackManager.hideDialog()
    }

    override fun trackSlotTitle(slotTitle: String) {
        trackManager.showSnackMessage(slotTitle)
    }

    override fun trackSlotError(errorMessage: String, slotDate: Date) {
        // The error message and the formatted date go in as two separate arguments.
        trackManager.showPhoneCode(errorMessage, DateFormatter.INSTANCE.formatDayMonthYear(slotDate))
    }

    override fun trackSlotShown(slotDate: Date) {
        trackManager.showErrorDialog(DateFormatter.INSTANCE.formatDayMonthYear(slotDate))
    }
}
