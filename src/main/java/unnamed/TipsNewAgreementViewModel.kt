package unnamed

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class TipsNewAgreementViewModel(
    private val interactor: TipsInteractor,
    private val router: AppRouter
): ViewModelBase() {

    private val _stateLiveData = MutableLiveEvent<ShiftUiEvent>()
    val stateLiveData: LiveData<ShiftUiEvent>
        get() = _stateLiveData

    fun onAcceptButtonClick(courierData: CourierDataModel) {
        // Closed is emitted before the request starts, so observers react without waiting for the
        // profile to load.
        _stateLiveData.value = ShiftUiEvent.Closed
        viewModelScope.launch {
            try {
                with(interactor) {
                    val response = fetchProfile(courierData.dcTipsUserId, courierData.hasCardBound, courierData.dmrCardId)

                    // Without a url the cards screen is opened, otherwise the url is shown in a web page
                    val screen = if (response.url == null) {
                        // Only the cards branch emits Cancelled; Opened still follows it below, so
                        // observers see both in turn.
                        _stateLiveData.value = ShiftUiEvent.Cancelled
                        TipsCardsFragment.newInstance(response.toCardsResponse())
                    } else {
                        val title = ""
                        val imageSpec = ImageSpec(title, R.drawable.ic_android_test, R.drawable.ic_back, needShowToolbar = true)
                        val pageInfo = Page(imageSpec, response.url)
                        WebViewPageFragment.newInstance(pageInfo, "TipsNewAgreementBottomSheetFragment")
                    }
                    _stateLiveData.value = ShiftUiEvent.Opened
                    router.openScreen(screen)
                }
            } catch (e: Exception) {
                // Any exception, including one from openScreen, ends with Dismissed; if it comes
                // before openScreen, no screen is opened.
                _stateLiveData.value = ShiftUiEvent.Dismissed
            }

        }
    }

    fun openPrivacyPolicy(context: Context) {
        val url = "https://www.shop.example/privacy-policy"
        openUrl(context, url)
    }

    fun openTermsOfService(context: Context) {
        val url = "https://www.shop.example/agreement/terms-of-service-tips"
        openUrl(context, url)
    }

    fun openTipsPdf(context: Context) {
        val url = "https://pay.example/img/tips.pdf"
        openPdf(context, url)
    }
}
