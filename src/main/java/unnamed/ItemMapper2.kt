/*
 * Converts one free-slot response into a day slot group. The zone's fields become a ZoneInfoModel,
 * with a Coordinate built from latitude and longitude and a distance run through
 * DistanceFormatter. Each slot in the response becomes a FreeSlot in the same order. The mapper
 * holds no state and reads only the given item.
 */
package unnamed

class ItemMapper2 : Mapper3<FreeSlotResponse, DaySlotGroup> {

    companion object
    
    override fun map(item: FreeSlotResponse): DaySlotGroup {
        val scheduleZoneId = item.zone.id
        val groupTitle = item.zone.title
        val groupAddress = item.zone.address
        val groupArea = item.zone.area
        val latitude = item.zone.latitude
        val longitude = item.zone.longitude
        val zoneCoordinate = Coordinate(latitude, longitude)

        val distanceValue = item.zone.distance
        val distance = DistanceFormatter.format(distanceValue)

        val zoneInfoModel = ZoneInfoModel(scheduleZoneId, groupTitle, groupAddress, groupArea, zoneCoordinate, distance)

        val responseItems = item.slots

        val slotsModel = responseItems.map { freeSlotItem ->
            val freeSlotId = item.zone.id
            val beginAt = freeSlotItem.beginAt
            val endAt = freeSlotItem.endAt
            val state = freeSlotItem.state
            // The label is the formatted begin time and the formatted end time joined by " - ".
            val businessTimeFormat =
                "%s - %s".format(DateFormatter.formatHourMinute(freeSlotItem.beginAt), DateFormatter.formatHourMinute(freeSlotItem.endAt))
            FreeSlot(freeSlotId, beginAt, endAt, businessTimeFormat, state)
        }
        return DaySlotGroup(zoneInfoModel, slotsModel)
    }
}
