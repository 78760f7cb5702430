/*
 * Holds an optional, replaceable list of ProductSelectionState values.
 */
package unnamed

data class ScheduleResultModel(
    var scheduleList: List<ProductSelectionState>? = null
)
