package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.evtevex.rider.tipsNewImpl.data.dto.CardsResponse
import kotlinx.coroutines.launch

class TipsNewWebViewViewModel(
    private val router: AppRouter,
    private val documentsInteractor: DocumentsInteractor
) : ViewModelBase() {

    private val mutableState = MutableLiveEvent<TipsWebViewState>()
    val state: LiveData<TipsWebViewState> get() = mutableState

    var fragmentTag: String? = null

    fun completeCardBinding(issuerId: String) {
        // Denied is emitted before the fetch starts, so observers see it even when the call later
        // fails.
        mutableState.emit(TipsWebViewState.Denied)
        viewModelScope.launch {
            try {
                val cardsResponse = documentsInteractor.fetchCardsResponse(issuerId)
                // The response is cached even with no fragmentTag, when no navigation follows.
                CardsResponseCache.instance.cardsResponse = cardsResponse
                if (null != fragmentTag) {
                    navigateToNext(cardsResponse)
                }
            } catch (ex: Exception) {
                // Any failure from the fetch or navigation reports Granted instead of being
                // rethrown.
                mutableState.emit(TipsWebViewState.Granted)
            }

        }
    }

    fun onCloseClick() {
        // From the card list screen, closing moves forward to that screen rather than back.
        if (fragmentTag == "TipsNewsCardListFragment") {
            router.navigate(NewsCardListScreen.newInstance())
        }
        else {
            router.goBack()
        }
    }


    private fun navigateToNext(cardsResponse: CardsResponse) {
        mutableState.emit(TipsWebViewState.Cancelled)
        // Tags other than these two emit Cancelled but navigate nowhere.
        when (fragmentTag) {
            "TipsNewAgreementBottomSheetFragment" -> {
                router.navigate(AgreementBottomSheetScreen.newInstance(cardsResponse))
            }
            "TipsNewsCardListFragment" -> {
                router.navigate(NewsCardListScreen.newInstance())
            }
            else -> {}
        }
    }

    fun getDocumentUrl(url: String) = documentsInteractor.resolveUrl(url)

    companion object
}
