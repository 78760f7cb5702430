/*
 * Holds one delivery slot's editable fields and turns a start and end time in epoch milliseconds
 * into a local "HH:mm – HH:mm" label.
 */
package unnamed

import com.evtevex.rider.common.datalayer.objects.Schedule
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DeliverySlot(
    var index: Int = 0,
    var label: String = "",
    var startTime: Long = 0,
    var endTime: Long = 0,
    var counts: IntArray = intArrayOf(0),
    var formattedRange: String? = null,
    var zone: Schedule.DeliveryZone? = null,
    var rule: Cancellation? = null
) {
    companion object {
        /**
         * Returns null if either time is zero. Otherwise it formats both times in the device's
         * default locale and time zone, so 9:00 and 17:30 local give "09:00 – 17:30".
         */
        fun formatTimeRange(startTime: Long, endTime: Long): String? {
            var formattedRange: String? = null
            if (startTime == 0L || endTime == 0L) return formattedRange
            val cal = Calendar.getInstance()
            val formatter = SimpleDateFormat("HH:mm", Locale.getDefault())
            try {
                cal.timeInMillis = startTime
                val start = formatter.format(cal.time)
                cal.timeInMillis = endTime
                val end = formatter.format(cal.time)
                formattedRange = "$start – $end"
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return formattedRange
        }
    }
}
