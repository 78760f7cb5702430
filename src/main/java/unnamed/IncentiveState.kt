/*
 * Closed set of incentive screen states: a loaded list, one opened item, and singleton loading,
 * error and empty states.
 */
package unnamed

sealed class IncentiveState {
    data class ActualIncentiveListLoaded(val incentiveList: List<IncentiveItem>) : IncentiveState()
    data class OpenActualIncentiveDetails(val incentive: IncentiveItem) : IncentiveState()
    object IncentiveLoading : IncentiveState()
    object IncentiveError : IncentiveState()
    object IncentiveEmpty : IncentiveState()
}
