package unnamed

/**
 * The activeness reports screen: the calendar loading (the skeletons), loaded with a selected day
 * and what the day shows, no days at all, or the calendar failed (the retry view).
 */
sealed class ReportsState {

    data class Loaded(
        val days: List<ActivenessDayReportModel>,
        val selectedDay: ActivenessDayReportModel,
        val content: Content
    ) : ReportsState()

    object Placeholder : ReportsState()

    object NoData : ReportsState()

    object Error : ReportsState()

    /**
     * The selected day: its report failed (Empty), loading (Progress), today not counted yet
     * (Info), a day without activity (NoActivity) or its report (Details).
     */
    sealed class Content {
        object Empty : Content()
        object Progress : Content()
        object Info : Content()
        object NoActivity : Content()
        data class Details(val summary: ActivenessDayDetailsModel) : Content()
    }
}
