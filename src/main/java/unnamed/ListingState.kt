/*
 * States of a past-incentives listing: initial, loading, empty, a loaded list, or one incentive
 * opened.
 */
package unnamed

sealed class ListingState {

    object Initial : ListingState()

    object Loading : ListingState()

    object Empty : ListingState()

    data class PastIncentivesListLoaded(val incentiveList: List<IncentivePastModel>) : ListingState()
    data class OpenPastIncentiveDetails(val incentive: IncentivePastModel) : ListingState()


}
