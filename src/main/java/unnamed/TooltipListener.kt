package unnamed

/**
 * Hears a tooltip's click, with the tooltip's state.
 */
interface TooltipListener {
    fun onTooltipAction(tooltipType: TooltipState)
}
