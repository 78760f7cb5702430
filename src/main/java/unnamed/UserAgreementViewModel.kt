/*
 * Drives the user agreement screen: it loads the agreement text, downloads the agreement file and
 * records acceptance, publishing each step as a UserAgreementState through LiveData. setFileType
 * must be called first, since accept and download do nothing while the type is null; setFileInfo
 * can pre-supply file details that download otherwise fetches and caches. Network work runs in
 * viewModelScope, and failures go through handleError before clearing the loading flag.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class UserAgreementViewModel(
    private val interactor: UserAgreementInteractor,
    private val infoInteractor: FileInfoFetcher,
    private val infoModelMapper: FileInfoMapper,
    private val router: GlobalRouter
) : ViewModelBase() {

    /**
     * Cached after the first fetch, so later downloads skip fetchFileInfo.
     */
    private var fileInfo: FileInfoModel? = null
    private var fileType: String? = null

    private val _state = StateLiveData<UserAgreementState>()
    val state: LiveData<UserAgreementState> get() = _state

    /**
     * Synchronous: emits Loading(false), then Empty when the interactor has no agreement,
     * otherwise Content.
     */
    fun loadAgreement() {
        _state.emit(UserAgreementState.Loading(false))
        val agreement = interactor.getAgreement()
        if (agreement == null) {
            _state.emit(UserAgreementState.Empty)
        } else {
            _state.emit(UserAgreementState.Content(agreement))
        }
    }

    /**
     * Emits Close, then calls back twice, so navigation goes back two steps instead of one.
     */
    private fun closeWithSuccess() {
        _state.emit(UserAgreementState.Close)
        router.back()
        router.back()
    }

    fun onClose() {
        router.back()
    }

    fun setFileType(fileType: String) {
        this.fileType = fileType
        interactor.setFileType(fileType)
    }

    fun setFileInfo(userAgreementFileInfoModel: FileInfoModel) {
        fileInfo = userAgreementFileInfoModel
    }

    fun acceptUserAgreement() {
        // Copied to a local so the null check still holds inside the coroutine if setFileType
        // changes the field meanwhile.
        val permanentType = fileType
        if (permanentType != null) {
            // Loading(true) is emitted before the coroutine starts, so the busy state shows at
            // once.
            _state.emit(UserAgreementState.Loading(true))
            viewModelScope.launch {
                try {
                    interactor.acceptAgreement(permanentType)
                    _state.emit(UserAgreementState.Loading(false))
                    closeWithSuccess()
                } catch (error: Exception) {
                    handleError(error) { isNetworkError ->
                        if (!isNetworkError) {
                            _state.emit(UserAgreementState.Error(R.string.user_agreement_error_message))
                        }
                        _state.emit(UserAgreementState.Loading(false))
                    }
                    Logger.error("YandexOfferViewModel", error.message, error)
                }
            }
        }
    }

    fun downloadUserAgreement(title: String, message: String) {
        val permanentType = fileType
        if (permanentType != null) {
            viewModelScope.launch {
                _state.emit(UserAgreementState.Loading(true))
                try {
                    // Fetched and mapped only when neither setFileInfo nor an earlier download has
                    // supplied it.
                    if (fileInfo == null) {
                        val model = infoInteractor.fetchFileInfo(permanentType)
                        fileInfo = infoModelMapper.map(model)
                    }
                    val offerModel = fileInfo ?: return@launch
                    // The download is logged with the version as text, the publication time and
                    // the url before the file is requested.
                    interactor.logDownload(
                        permanentType, offerModel.version.toString(), offerModel.publicationTime,
                        offerModel.url
                    )
                    val agreement = interactor.downloadAgreement(offerModel, title, message) ?: return@launch
                    _state.emit(UserAgreementState.Loading(false))
                    _state.emit(UserAgreementState.Content(agreement))
                } catch (error: Exception) {
                    handleError(error) {
                        _state.emit(UserAgreementState.Loading(false))
                        _state.emit(UserAgreementState.Empty)
                    }
                    // A missing error message is logged as the text "null".
                    interactor.logDownloadError(error.javaClass.simpleName, error.message ?: "null")
                    Logger.error("YandexOfferViewModel", error.message, error)
                }
            }
        }
    }

    companion object {}
}
