/*
 * Keeps each tooltip's shown flag in Preferences under "tooltip_" plus its name, and finds the
 * first tooltip in a list whose flag is unset or false.
 */
package unnamed

class TooltipRepository(
    private val preferences: Preferences
) : Scheduler {

    override fun findFirstNotShown(tooltips: List<TooltipState>?): TooltipState? {
        // A null list, or one in which every tooltip is shown, gives null.
        return tooltips?.firstOrNull { !isTooltipShown(it) }
    }

    override fun setTooltipShown(tooltipType: TooltipState, shown: Boolean) {
        preferences.putBoolean(
            "tooltip_%s".format(tooltipType.name),
            shown
        )
    }

    private fun isTooltipShown(tooltipType: TooltipState): Boolean {
        return preferences.getBoolean(
            "tooltip_%s".format(tooltipType.name),
            false
        )
    }

    companion object

}
