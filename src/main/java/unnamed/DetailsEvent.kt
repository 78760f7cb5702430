/*
 * Two events: details for one day's report, or no details.
 */
package unnamed

sealed class DetailsEvent {
    data class ShowDetailsByDate(
        val date: ActivenessDayReportModel
    ): DetailsEvent()
    object DetailsEmpty: DetailsEvent()
}
