/*
 * Fetches a card response for an issuer, stores it in the shared CardsResponseCache and routes
 * onward, reporting progress through state as CameraResult values. fragmentTag, set by the caller,
 * picks both the destination after a fetch and where onCloseClick goes.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.evtevex.rider.tipsNewImpl.data.dto.CardsResponse
import kotlinx.coroutines.launch

class TipsNewWebViewViewModel(
    private val router: GlobalRouter,
    private val documentsInteractor: DocumentsInteractor
) : ViewModelBase() {

    private val mutableState = MutableLiveEvent<CameraResult>()
    val state: LiveData<CameraResult> get() = mutableState

    var fragmentTag: String? = null

    fun completeCardBinding(issuerId: String) {
        // Denied marks the start; Granted follows a failure and Cancelled a fetch that reaches
        // navigation.
        mutableState.emit(CameraResult.Denied)
        viewModelScope.launch {
            try {
                val cardsResponse = documentsInteractor.fetchCardsResponse(issuerId)
                CardsResponseCache.instance.cardsResponse = cardsResponse
                // With no tag the response is still cached, but nothing navigates and Cancelled is
                // not emitted.
                if (null != fragmentTag) {
                    navigateToNext(cardsResponse)
                }
            } catch (ex: Exception) {
                // Any exception from fetching, caching or navigating emits Granted instead.
                mutableState.emit(CameraResult.Granted)
            }

        }
    }

    fun onCloseClick() {
        if (fragmentTag == "TipsNewsCardListFragment") {
            router.navigate(TipsCardListFragment.createScreen())
        }
        else {
            router.back()
        }
    }


    private fun navigateToNext(cardsResponse: CardsResponse) {
        mutableState.emit(CameraResult.Cancelled)
        // An unknown tag emits Cancelled but stays on this screen.
        when (fragmentTag) {
            "TipsNewAgreementBottomSheetFragment" -> {
                router.navigate(TipsCardsFragment.screen(cardsResponse))
            }
            "TipsNewsCardListFragment" -> {
                router.navigate(TipsCardListFragment.createScreen())
            }
            else -> {}
        }
    }

    fun getDocumentUrl(url: String) = documentsInteractor.resolveUrl(url)

    companion object
}
