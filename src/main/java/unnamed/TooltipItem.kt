package unnamed

/**
 * A tooltip's state and the text it shows.
 */
class TooltipItem(val state: TooltipState, val text: String)
