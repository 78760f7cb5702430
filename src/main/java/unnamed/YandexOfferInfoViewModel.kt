/*
 * Loads the agreement file that the offer data describes and publishes loading, data and error
 * states for the screen. Call setUserAgreementInfo before loadUserAgreementInfoData; without it,
 * loading does nothing. A fetched response is converted to a model, kept in agreement, and emitted
 * together with the offer data.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.evtevex.rider.commonModels.documents.dto.FileInfoResponse
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

class YandexOfferInfoViewModel(
    private val interactor: FileInfoFetcher,
    private val router: GlobalRouter,
    private val fileInfoMapper: Converter<FileInfoResponse, FileInfoModel>
) : ViewModelBase() {

    private val _state = StateLiveData<UserAgreementState>()
    val state: LiveData<UserAgreementState>
        get() = _state
    var info: YandexOfferData? = null
        private set
    /**
     * Publicly writable, and replaced on each successful load.
     */
    var agreement: FileInfoModel? = null

    fun setUserAgreementInfo(data: YandexOfferData) {
        info = data
    }

    fun loadUserAgreementInfoData() {
        info?.let { yandexOfferData ->
            _state.setState(UserAgreementState.Loading(true))
            viewModelScope.launch {
                try {
                    // The fetch and the conversion together must finish within 10 seconds.
                    // Otherwise a timeout exception is caught below like any other failure.
                    withTimeout(DEFAULT_REQUEST_TIMEOUT) {
                        val fileInfoResponse = interactor.fetchFileInfo(yandexOfferData.type)
                        val offerModel = fileInfoMapper.convert(fileInfoResponse)
                        agreement = offerModel
                        // Loading(false) is set before Data, so observers see loading end and then
                        // the content.
                        _state.setState(UserAgreementState.Loading(false))
                        _state.setState(UserAgreementState.Data(offerModel, yandexOfferData))
                    }
                } catch (exception: Exception) {
                    // The error state is set only when handleError passes false to this block.
                    handleError(exception) { success ->
                        if (!success) {
                            _state.setState(UserAgreementState.Error(R.string.load_error))
                        }
                    }
                    Logger.error(TAG, exception.message, exception)
                }
            }
        }
    }

    fun openScreen(screen: Screen) {
        router.navigateTo(screen)
    }

    companion object {
        private const val TAG = "YandexOfferInfoViewModel"
        private const val DEFAULT_REQUEST_TIMEOUT = 10000L
    }
}
