package unnamed

import com.evtevex.rider.free_float_impl.data.main.dto.DeliveryZoneResponse

/** A delivery zone of the free float reply with its slots, each knowing the zone's id. */
internal class DeliveryZoneMapper : Converter<DeliveryZoneResponse, DeliveryZoneModel> {
    override fun convert(item: DeliveryZoneResponse): DeliveryZoneModel =
        DeliveryZoneModel(
            item.id,
            item.radius,
            item.distance,
            item.address,
            item.slots.map { SlotModel(item.id, it.startTime, it.endTime, it.isActivated) }.toMutableList()
        )
}
