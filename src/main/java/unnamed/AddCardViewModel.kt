/*
 * Runs the add-card flow. openAddingCardScreen shows a loading state, fetches a value from the
 * repository on a background dispatcher, then navigates to a request built from the two keys, the
 * repository's success and fail URLs and that value. The other methods pass replace, back and flow
 * reset straight to the router or repository.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddCardViewModel(
    private val interactor: TipsCardRepository,
    private val router: GlobalRouter,
    private val addingCardApi: AddCardRequestApi
) : ViewModelBase() {

    private val stateLiveData = MutableLiveEvent<AddCardState>()
    val state: LiveData<AddCardState> get() = stateLiveData

    var isSaving = false
        get() = field

    /**
     * Both counters read through to the repository on every access, with nothing cached.
     */
    val cardCount: Int
        get() = interactor.getCommissionPercent()

    val cardLimit: Int
        get() = interactor.getMinAmountCommission()

    fun openAddingCardScreen(requestKey: String, successKey: String) {
        viewModelScope.launch {
            stateLiveData.value = AddCardState.Loading(true)
            try {
                // The fetch runs on the background dispatcher, and the state updates after it
                // resume in viewModelScope.
                val url = withContext(CoroutineDispatchers.backgroundDispatcher) {
                    interactor.getCardStatus()
                }
                stateLiveData.value = AddCardState.Loading(false)
                router.navigateTo(addingCardApi.createAddCardRequest(requestKey, successKey, interactor.getSuccessUrl(), interactor.getFailUrl(), url))
            } catch (e: java.lang.Exception) {
                stateLiveData.value = AddCardState.Loading(false)
                // If handleError reports that no error was handled, the state becomes Hidden.
                // Otherwise it stays Loading(false).
                handleError(e) { hasError ->
                    if (!hasError) {
                        stateLiveData.value = AddCardState.Hidden
                    }
                }
            }
        }
    }

    fun openScreen(screen: Screen) {
        router.replace(screen)
    }

    fun resetAddingFlow() {
        interactor.markCourierCardInProcess()
    }

    fun goBack() {
        router.back()
    }

}
