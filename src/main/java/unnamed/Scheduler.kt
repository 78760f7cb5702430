package unnamed

/**
 * Which one-time hints were shown (TooltipRepository).
 */
interface Scheduler {

    fun findFirstNotShown(tooltips: List<TooltipState>?): TooltipState?

    fun setTooltipShown(tooltipType: TooltipState, shown: Boolean)
}
