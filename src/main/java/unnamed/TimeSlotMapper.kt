/*
 * Builds a timeline of hourly rows from 7:00 to 23:00, placing sorted intervals on it. The
 * nextHour closure shares one hour counter. Each interval uses three labels for its IntervalItem,
 * then spacer rows up to its end, then one separator row.
 */
package unnamed

import unnamed.ParcelableBase.HourItem
import unnamed.ParcelableBase.IntervalItem
import unnamed.ParcelableBase.SeparatorItem
import unnamed.ParcelableBase.SpacerItem

/**
 * Строит почасовую шкалу с 7:00 до 23:00 и размещает на ней интервалы.
 */
class TimeSlotMapper : Mapper2<List<Interval>, ArrayList<ParcelableBase>> {

    override suspend fun map(raw: List<Interval>): ArrayList<ParcelableBase> {
        val result = ArrayList<ParcelableBase>()
        var hour = 7

        // Возвращает подпись текущего часа и переходит к следующему
        fun nextHour(): String = String.format("%s:00", hour++)

        if (raw.isEmpty()) {
            while (hour <= 23) {
                result.add(HourItem(nextHour()))
            }
        } else {
            raw.forEach { range ->
                while (hour < range.timeFrom.plusMinutes(30).hour) {
                    result.add(HourItem(nextHour()))
                }
                val start = range.timeFrom.format(DateFormatter.hourMinuteFormatter)
                val end = range.timeTo.format(DateFormatter.hourMinuteFormatter)
                result.add(
                    IntervalItem(
                        nextHour(),
                        nextHour(),
                        nextHour(),
                        start + " - " + end,
                        range.identifier,
                        range.startPoint,
                        range.cancellationType
                    )
                )

                while (hour < range.timeTo.minusMinutes(30).hour) {
                    result.add(SpacerItem(nextHour()))
                }
                result.add(SeparatorItem(nextHour()))
            }

            // Remaining hours up to 23 are filled. If the counter is already past 23, nothing is
            // added.
            while (hour <= 23) {
                result.add(HourItem(nextHour()))
            }
        }

        return result
    }

    companion object
}
