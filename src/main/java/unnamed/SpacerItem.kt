package unnamed

/**
 * The shift screen's last row: blank space after the shift's rows.
 */
object SpacerItem
