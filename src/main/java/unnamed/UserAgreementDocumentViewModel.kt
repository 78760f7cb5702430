/*
 * Drives a user agreement screen through DocumentState values published on LiveData. checkDocument
 * shows the stored agreement, or Empty if there is none. downloadUserAgreement fetches the file
 * info once, unless it was already set through setUserAgreementFileInfo, then downloads and shows
 * the PDF. acceptUserAgreement records the acceptance and then leaves. Both leaving and close go
 * through router.back().
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.FileInfoModel as UserAgreementFileInfoModel

internal class UserAgreementDocumentViewModel(
    private val interactor: UserAgreementInteractor,
    private val infoInteractor: FileInfoInteractor,
    private val infoModelMapper: FileInfoMapper,
    private val router: GlobalRouter
) : ViewModelBase() {

    private val mutableState: MutableLiveData<DocumentState> = MutableLiveData()
    val state: LiveData<DocumentState> get() = mutableState
    /**
     * Cached file info, set from outside or filled on the first download; it is reused by later
     * downloads.
     */
    private var fileInfoModel: UserAgreementFileInfoModel? = null

    fun checkDocument() {
        mutableState.value = DocumentState.Loading(false)
        val document = interactor.getAgreement()
        if (document == null) {
            mutableState.value = DocumentState.Empty
        } else {
            mutableState.value = DocumentState.PdfLoaded(document)
        }
    }

    fun acceptUserAgreement() {
        mutableState.value = DocumentState.Loading(true)

        viewModelScope.launch {
            try {
                // A failed acceptance is only logged. openNext still runs afterwards, so the
                // screen closes in either case.
                interactor.acceptAgreement(UserAgreementDocumentViewModel.USER_AGREEMENT_TYPE)
            } catch (ex: Exception) {
                Logger.error("UserAgreementFragment", ex.message, ex)
            }
            openNext()
        }
    }

    fun openNext() {
        router.back()
    }

    fun close() {
        router.back()
    }

    fun setUserAgreementFileInfo(userAgreementFileInfoModel: UserAgreementFileInfoModel) {
        fileInfoModel = userAgreementFileInfoModel
    }

    fun downloadUserAgreement(title: String, message: String) {
        viewModelScope.launch {
            mutableState.value = DocumentState.Loading(true)
            try {
                // The info request runs only while nothing is cached, so a model passed in earlier
                // skips it.
                if (fileInfoModel == null) {
                    fileInfoModel = infoModelMapper.map(infoInteractor.getLatestUserAgreementInfo())
                }
                // A null file info or a null download ends the coroutine with no further state
                // change.
                val file = fileInfoModel ?: return@launch
                val document = interactor.downloadAgreement(file, title, message) ?: return@launch
                // Loading(false) is set before PdfLoaded, so observers see loading end and then
                // get the document.
                mutableState.value = DocumentState.Loading(false)
                mutableState.value = DocumentState.PdfLoaded(document)
            } catch (ex: Exception) {
                // handleError gets the exception and a block that resets the state to not loading
                // and then Empty.
                handleError(ex) {
                    mutableState.value = DocumentState.Loading(false)
                    mutableState.value = DocumentState.Empty
                }
            }
        }
    }

    companion object {
        /** The document it accepts: the user agreement, as the backend names its type. */
        const val USER_AGREEMENT_TYPE = "user_agreement"
    }
}
