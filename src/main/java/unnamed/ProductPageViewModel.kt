/*
 * Loads pending requests from the repository, maps them to IncentiveItem rows and publishes each
 * outcome as a one-shot IncentiveState event. loadActualIncentives always emits IncentiveLoading
 * first, then Empty, ListLoaded or, through handleError, IncentiveError. Row clicks from
 * itemListener become OpenActualIncentiveDetails events on the same stream.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ProductPageViewModel(
    private val interactor: RequestsRepository,
    private val listMapper: Mapper3<List<IncentiveActual?>, List<IncentiveItem>>
) :

    ViewModelBase() {
    private val _state = MutableLiveEvent<IncentiveState>()
    val state: LiveData<IncentiveState>
        get() = _state

    val itemListener =
        object : BaseViewHolder.ViewHolderListener<IncentiveItem> {
            // Removal is ignored; only clicks produce state.
            override fun onItemRemoved(position: Int) {
            }

            /**
             * Handle item click event
             */
            override fun onItemClick(item: IncentiveItem) {
                _state.value = IncentiveState.OpenActualIncentiveDetails(item)
            }
        }


    fun loadActualIncentives() {
        viewModelScope.launch {
            _state.value = IncentiveState.IncentiveLoading
            try {
                val actualIncentivesList = listMapper.map(interactor.getPendingRequests())
                // A null or empty mapped list gives IncentiveEmpty rather than an empty
                // ListLoaded.
                _state.value = if (actualIncentivesList.isNullOrEmpty())
                    IncentiveState.IncentiveEmpty
                else
                    IncentiveState.ActualIncentiveListLoaded(actualIncentivesList)
            } catch (e: Exception) {
                // handleError receives both the exception and the block that emits IncentiveError;
                // whether that block runs depends on handleError.
                handleError(e){
                    _state.value=IncentiveState.IncentiveError
                }
            }

        }

    }
}
