/*
 * Runs a step-by-step passport photo flow. initPassportType picks the starting page,
 * createPhotoFile creates and records a file for the current page, and sendPhoto uploads it on the
 * IO dispatcher and deletes the local copy. After an upload, sendPhoto either moves to the next
 * page or, after the last page, sends the status request. Each outcome is published as a state on
 * stateLiveData.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.evtevex.rider.ui.view.UiPhotoHelpView
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PhotoPassportViewModel(
    private val interactor: PhotoPassportInteractor,
    private val borderTypeMapper: Converter<UiPhotoHelpView.PhotoType, CameraFragmentFactory.PassportPageType>,
    private val dispatchers: CoroutineDispatchers
) : ViewModelBase() {

    /**
     * This private mutable backing is what lets only this view model set states.
     */
    private val mutableStateLiveData = StateLiveData<AbstractBaseCompat>()
    val stateLiveData: LiveData<AbstractBaseCompat>
        get() = mutableStateLiveData

    var photoDocument: CitizenshipModel? = null
    var photoPath: String? = null

    /**
     * Read by sendPhoto after the last page: when true, SendPhotoErrorState is published instead
     * of sending the status again.
     */
    var isSent = false

    var passportType: UiPhotoHelpView.PhotoType? = null

    lateinit var russiaString: String

    fun initPassportType() {
        // While passportType is null, russiaString must already be assigned, or reading the
        // lateinit property throws.
        if (passportType == null) {
            // A null photoDocument gives a null name, which never equals russiaString, so it
            // falls back to ANOTHER_PASSPORTS.
            passportType = if (photoDocument?.name != russiaString) UiPhotoHelpView.PhotoType.ANOTHER_PASSPORTS else UiPhotoHelpView.PhotoType.RUSSIA_PASSPORT_MAIN
        }
        // The state is published on every call, even when passportType was already set.
        mutableStateLiveData.setState(PassportTypeState(passportType ?: UiPhotoHelpView.PhotoType.ANOTHER_PASSPORTS))
    }

    // Moves on to the next passport page; returns false when there is no further page to photograph.
    private fun advancePassportType(): Boolean {
        var available = true
        // From RUSSIA_PASSPORT_MAIN, two uploads step to REGISTRATION and then EARLIER_DOCUMENTS,
        // and a third returns false; ANOTHER_PASSPORTS returns false after one upload.
        when (passportType) {
            UiPhotoHelpView.PhotoType.RUSSIA_PASSPORT_MAIN -> passportType = UiPhotoHelpView.PhotoType.RUSSIA_PASSPORT_REGISTRATION
            UiPhotoHelpView.PhotoType.RUSSIA_PASSPORT_REGISTRATION -> passportType = UiPhotoHelpView.PhotoType.RUSSIA_PASSPORT_EARLIER_DOCUMENTS
            UiPhotoHelpView.PhotoType.RUSSIA_PASSPORT_EARLIER_DOCUMENTS -> available = false
            UiPhotoHelpView.PhotoType.ANOTHER_PASSPORTS -> available = false
            else -> {}
        }
        return available
    }

    fun sendPhoto() {
        // Without a recorded path, nothing is uploaded and no state is emitted, so createPhotoFile
        // must run first.
        val photoPath = photoPath ?: return
        mutableStateLiveData.setState(ProgressState(true))
        viewModelScope.launch {
            try {
                // The file is deleted only after uploadPhoto returns without throwing, so after a
                // failed upload it stays on disk.
                withContext(dispatchers.io()) {
                    interactor.uploadPhoto(photoPath)
                    deletePhoto()
                }
            } catch (ex: Exception) {
                handleError(ex) {
                    mutableStateLiveData.setState(ErrorState)
                }
                // Returning here keeps a failed upload from advancing the page.
                return@launch
            }

            // A null passportType falls into the empty else branch and reports true, but the let
            // below then publishes no page.
            if (advancePassportType()) {
                mutableStateLiveData.setState(ProgressState(false))
                passportType?.let { mutableStateLiveData.setState(PassportTypeState(it)) }
            } else if (!isSent) {
                // The default needShowProgress is false, so no second progress state is emitted.
                sendStatus()
            } else {
                mutableStateLiveData.setState(SendPhotoErrorState)
            }
        }
    }

    fun sendStatus(needShowProgress: Boolean = false) {
        if (needShowProgress) {
            mutableStateLiveData.setState(ProgressState(true))
        }
        viewModelScope.launch {
            try {
                withContext(dispatchers.io()) {
                    interactor.sendStatusRequest()
                }
                // completeSending runs outside the IO context, and only after the status request
                // succeeded.
                interactor.completeSending()
                mutableStateLiveData.setState(ProgressState(false))
                mutableStateLiveData.setState(SendingStatusState())
            } catch (ex: Exception) {
                // On failure, only the block passed to handleError publishes anything, and
                // ProgressState(false) is not sent on this path.
                handleError(ex) {
                    mutableStateLiveData.setState(SendingStatusState(false))
                }
            }
        }
    }

    /**
     * The file name comes from the current page's enum name, or ANOTHER_PASSPORTS when unset; its
     * absolute path becomes photoPath for sendPhoto and deletePhoto.
     */
    fun createPhotoFile() = interactor.createPhotoFile(passportType?.name ?: UiPhotoHelpView.PhotoType.ANOTHER_PASSPORTS.name).also { photoPath = it.absolutePath }

    fun deletePhoto() {
        photoPath?.let { interactor.deletePhoto(it) }
    }

    /**
     * When no type is set, ANOTHER_PASSPORT is used without calling the mapper.
     */
    fun getBorderType(): CameraFragmentFactory.PassportPageType = passportType?.let { borderTypeMapper.convert(it) } ?: CameraFragmentFactory.PassportPageType.ANOTHER_PASSPORT
}
