package unnamed

import android.content.Context
import com.evtevex.rider.common.datalayer.objects.response.StatusResponse

class ShiftInfoMapper(val applicationContext: Context) : Converter<StatusResponse, ShiftInfo> {

    override fun convert(item: StatusResponse): ShiftInfo? {
        // Returns null when there is no work shift or it has no start time. A missing zone name or
        // address becomes an empty string, and a missing isActive becomes false.
        return item.workShift?.let { shift ->
            shift.start?.let {
                val startDate = DateFormatter.parseOffsetDateTime(it)
                val endDate = DateFormatter.parseOffsetDateTime(shift.end)
                ShiftInfo(
                    item.deliveryZone?.name ?: "",
                    item.deliveryZone?.address?.address ?: "",
                    String.format("%s %s - %s",
                            DateFormatter.formatDayOfMonthName(applicationContext, startDate),
                            DateFormatter.formatHourMinute(startDate),
                            DateFormatter.formatHourMinute(endDate)),
                    shift.isActive ?: false,
                    shift.isPaused
                )
            }
        }
    }

    companion object

}
