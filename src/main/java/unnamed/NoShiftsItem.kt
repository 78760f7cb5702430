package unnamed

/**
 * The shift screen's row saying that no work shift lies ahead.
 */
object NoShiftsItem
