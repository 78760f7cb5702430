package unnamed

import android.content.Context
import com.evtevex.rider.common.datalayer.objects.response.StatusResponse
import com.evtevex.rider.commonModels.status.Status

class ShiftInfoMapper(val applicationContext: Context) : Converter<StatusResponse, ShiftInfo> {

    override fun convert(item: StatusResponse): ShiftInfo? {
        // Returns null when there is no work shift or it has not started (a planned one). A missing
        // zone name or starting point becomes an empty string, and a missing stop flag false.
        return item.workShift?.let { shift ->
            shift.startDate?.let {
                val startDate = DateFormatter.INSTANCE.parseOffsetDateTime(it)
                val endDate = DateFormatter.INSTANCE.parseOffsetDateTime(shift.expectedFinishDate)
                ShiftInfo(
                    item.deliveryZone?.name ?: "",
                    item.deliveryZone?.startingPoint?.address ?: "",
                    String.format("%s %s - %s",
                            DateFormatter.INSTANCE.formatDayOfMonthName(applicationContext, startDate),
                            DateFormatter.INSTANCE.formatHourMinute(startDate),
                            DateFormatter.INSTANCE.formatHourMinute(endDate)),
                    shift.isWorkShiftStopAvailable ?: false,
                    item.state == Status.PAUSED
                )
            }
        }
    }

    companion object

}
