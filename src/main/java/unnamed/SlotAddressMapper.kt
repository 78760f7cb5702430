package unnamed

/** A delivery zone's heading row. */
class SlotAddressMapper : Mapper3<DeliveryZoneModel, SlotAddress> {
    override fun map(item: DeliveryZoneModel): SlotAddress =
        SlotAddress(item.id, item.address, item.distance, item.radius)
}
