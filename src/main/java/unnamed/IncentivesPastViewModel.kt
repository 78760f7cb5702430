/*
 * Fetches completed requests through the interactor and maps them to display models. It publishes
 * the outcome as ListingState events, which the screen reads through liveState, and a click on a
 * list item publishes an event to open that item's details.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.ListingState.Empty
import unnamed.ListingState.Initial
import unnamed.ListingState.Loading
import unnamed.ListingState.OpenPastIncentiveDetails
import unnamed.ListingState.PastIncentivesListLoaded

class IncentivesPastViewModel(
        private val interactor: RequestsRepository,
        private val mapper: Mapper3<List<IncentivePast>, List<IncentivePastModel>>
) : ViewModelBase() {

    private val state = StateLiveData<ListingState>()

    val liveState: LiveData<ListingState>
        get() = state

    fun loadPastIncentives() {
        viewModelScope.launch {
            // Initial is published on every call, before the request is made.
            state.postEvent(Initial)
            try {
                val incentives = mapper.map(interactor.getCompletedRequests())
                    // A mapped list that is null or has no items yields Empty rather than a loaded
                    // state with nothing in it.
                    state.setEvent(if (incentives.isNullOrEmpty()) {
                        Empty
                    } else {
                        PastIncentivesListLoaded(incentives)
                    })
            } catch (e: Exception) {
                handleError(e) {
                    state.setEvent(Loading)
                }
            }
        }
    }

    val itemListener = object : BaseViewHolder.ViewHolderListener<IncentivePastModel> {
        override fun onItemRemoved(position: Int) {
        }

        override fun onItemClick(item: IncentivePastModel) {
            state.setEvent(OpenPastIncentiveDetails(item))
        }
    }
}
