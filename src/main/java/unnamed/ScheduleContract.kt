package unnamed

/**
 * The schedule screen's view: the weeks as tabs, each week's days as pages of slots, a loader and
 * the penalty hint; [Presenter] gets what the courier does on it.
 */
interface ScheduleContract : ListenerLifecycle<ScheduleContract.Presenter> {
    fun showSchedule(scheduleList: List<ProductSelectionState>, position: IntPair)

    fun setTitleVisible(isVisible: Boolean)

    fun showPenaltyInfo()

    fun setLoading(isLoading: Boolean)

    fun hideSchedule()

    interface Presenter {
        /** A week tab was chosen. */
        fun onPageSelected(position: Int)

        fun onDaySelected(day: ActivenessDay)

        /** The courier asks to give up the slot [identifier]. */
        fun onCancellation(identifier: String, cancellation: Cancellation)

        fun onPenaltyInfoClick()

        /** Back from the screen. */
        fun onRetry()

        fun onScheduleHidden()
    }
}
