/*
 * Handles the tips-agreement screen: accepting creates a tips profile via the interactor in
 * viewModelScope, then routes to the cards screen or a web page, reporting progress as one-shot
 * ShiftUiEvents. The remaining methods open fixed external pages.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.evtevex.rider.R

class TipsNewAgreementViewModel(
    private val interactor: TipsInteractor,
    private val router: GlobalRouter
): ViewModelBase() {

    /**
     * Only this class writes events; observers get the read-only stateLiveData.
     */
    private val _stateLiveData = MutableLiveEvent<ShiftUiEvent>()
    val stateLiveData: LiveData<ShiftUiEvent>
        get() = _stateLiveData

    fun onAcceptButtonClick(courierData: CourierDataModel) {
        // Sent synchronously before the request starts, so it arrives even if the coroutine later
        // fails.
        _stateLiveData.value = ShiftUiEvent.Closed
        viewModelScope.launch {
            try {
                with(interactor) {
                    // Suspends until the request finishes; any exception from here to navigation
                    // becomes Dismissed and skips routing.
                    val response = createNewDcTipsProfile(courierData.dcTipsUserId, courierData.hasCardBound, courierData.dmrCardId)

                    // Without a url the cards screen is opened, otherwise the url is shown in a web page
                    val screen = if (response.url == null) {
                        _stateLiveData.value = ShiftUiEvent.Cancelled
                        TipsCardsFragment.screen(response.toCardsResponse())
                    } else {
                        val title = ""
                        val imageSpec = ImageSpec(title, R.string.tips_cards_title, R.string.tips_card_binding_error, true)
                        val pageInfo = StaticPageModel(imageSpec, response.url)
                        WebViewPageFragment.newInstance(pageInfo, "TipsNewAgreementBottomSheetFragment")
                    }
                    // Sent for both branches just before navigating; in the cards branch it
                    // follows Cancelled.
                    _stateLiveData.value = ShiftUiEvent.Opened
                    router.navigateTo(screen)
                }
            } catch (e: Exception) {
                _stateLiveData.value = ShiftUiEvent.Dismissed
            }

        }
    }

    fun openPrivacyPolicy(context: Context) {
        val url = "https://www.shop.example/privacy-policy"
        // The caller's context is passed through to open the address.
        DimensionUtils.openUrl(context, url)
    }

    fun openTermsOfService(context: Context) {
        val url = "https://www.shop.example/agreement/terms-of-service-tips"
        DimensionUtils.openUrl(context, url)
    }

    fun openTipsPdf(context: Context) {
        val url = "https://pay.example/img/tips.pdf"
        DimensionUtils.openUrl(context, url)
    }
}
