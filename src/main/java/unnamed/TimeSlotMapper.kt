package unnamed

/**
 * Строит почасовую шкалу с 7:00 до 23:00 и размещает на ней интервалы.
 */
class TimeSlotMapper : Mapper2<ArrayList<Interval>, ArrayList<TimeSlotItem>> {

    override suspend fun map(raw: ArrayList<Interval>): ArrayList<TimeSlotItem> {
        val result = ArrayList<TimeSlotItem>()
        var hour = 7

        // Возвращает подпись текущего часа и переходит к следующему
        fun nextHour(): String = String.format("%s:00", hour++)

        if (raw.isEmpty()) {
            while (hour <= 23) {
                result.add(HourItem(nextHour()))
            }
        } else {
            // Each interval takes three hour labels, then spacers up to the hour before its end,
            // then a separator. For 9:00–12:00 this gives HourItems 7:00 and 8:00, an IntervalItem
            // with 9:00, 10:00 and 11:00, and a SeparatorItem 12:00. Adding 30 minutes first makes
            // a start at 8:30 count as 9.
            raw.forEach { range ->
                while (hour < range.start.plusMinutes(30).hour) {
                    result.add(HourItem(nextHour()))
                }
                val start = range.start.format(DateFormatter.hourMinuteFormatter)
                val end = range.end.format(DateFormatter.hourMinuteFormatter)
                result.add(
                    IntervalItem(
                        nextHour(),
                        nextHour(),
                        nextHour(),
                        start + " - " + end,
                        range.id,
                        range.count,
                        range.kind
                    )
                )

                while (hour < range.end.minusMinutes(30).hour) {
                    result.add(SpacerItem(nextHour()))
                }
                result.add(SeparatorItem(nextHour()))
            }

            while (hour <= 23) {
                result.add(HourItem(nextHour()))
            }
        }

        return result
    }

    companion object
}
