package unnamed

/**
 * Free float's texts: the zones list's error row, the slot confirmations and the filters screen
 * (the length fields' "from"/"to" with their hours unit, the distance's unit, the apply button).
 */
object MessageStringRes {
    val zonesPaginatorMessage: Int = R.string.free_float_zones_error
    val slotNotStartedMessage: Int = R.string.free_float_slot_not_started
    val slotStartedMessage: Int = R.string.free_float_slot_started
    val minPriceHint: Int = R.string.free_float_filters_from
    val maxPriceHint: Int = R.string.free_float_filters_to
    val prefixText: Int = R.string.free_float_filters_hours
    val suffixText: Int = R.string.free_float_filters_km
    val emptyText: Int = R.string.free_float_filters_empty
    val buttonFormat: Int = R.string.free_float_filters_apply
    val errorText: Int = R.string.free_float_filters_error
}
