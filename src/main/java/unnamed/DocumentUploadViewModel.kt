/*
 * Runs a document photo screen. It keeps an in-memory photo list that loadPhotos rebuilds with a
 * ListItemSelfie entry first, followed by the document's stored photos, and pushes every screen
 * change through one live-event stream. The screen sets document, calls preparePhotos, then calls
 * createPhotoFile before capture and addNewPhoto after it; addNewPhoto checks the pending path on
 * the IO dispatcher and appends it on Main. For ADDITIONALLY documents, upload status from the
 * interactor or from WorkManager updates drives the send button. isUploading links those paths, so
 * finish events are only emitted while an upload was being shown.
 */
package unnamed

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import com.evtevex.rider.ui.view.UiPhotoHelpView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Locale

class DocumentUploadViewModel(
    private val interactor: DocumentInteractor,
    private val documentMapper: Converter<DocumentModel, DocumentEntity>,
    private val borderTypeMapper: Converter<String?, CameraFragmentFactory.PassportPageType>,
    private val photoTypeMapper: Converter<String?, UiPhotoHelpView.PhotoType?>
) : ViewModelBase() {

    private val stateLiveData = MutableLiveEvent<ScreenState>()
    /**
     * Stays true until the first preparePhotos call, which records lastPhotoIndex once.
     */
    private var isFirstLaunch: Boolean = true
    /**
     * Real-photo count at the first preparePhotos, as size - 1 so the leading placeholder is not
     * counted; sendLastPhotoIndex compares against it.
     */
    private var lastPhotoIndex: Int = 0

    val title: String = interactor.getCountryName()
    val canAddMore: Boolean = interactor.isPhotoAutoUploadEnabled()
    val isRequired: Boolean = interactor.isRetryOnErrorEnabled()
    val state: LiveData<ScreenState> get() = stateLiveData

    /**
     * Must be non-null before createPhotoFile, which dereferences it with !!.
     */
    var document: DocumentModel? = null
    var isUploading: Boolean = false
        private set
    var currentPhotoPath: String? = null
    var photos: MutableList<Any> = mutableListOf()

/**
 * Asks the interactor to clear the document's photos, rebuilds the list from storage, re-emits it
 * and disables the send button.
 */
fun submit() {
    document?.let { interactor.clearDocumentPhotos(documentMapper.convert(it)) }

    loadPhotos()

    stateLiveData.emit(PhotosState(photos))
    stateLiveData.emit(SendButtonState(isEnable = false))
}

fun removePhoto(path: String, index: Int) {
    interactor.deletePhoto(path)
    // An out-of-range index removes nothing, but the removed state is still emitted with the
    // current size.
    if (index < photos.size) {
        photos.removeAt(index)
    }
    stateLiveData.emit(PhotoRemovedState(index, photos.size))

    // A size of 1 means only the placeholder is left, so there is nothing to send.
    if (photos.size == 1) {
        stateLiveData.emit(SendButtonState(isEnable = false))
        updateDocumentState()
    }
}

fun clearPendingPath() {
    currentPhotoPath?.let { interactor.deletePhoto(it) }
    currentPhotoPath = null
}

/**
 * Loads lazily; the send button is enabled only when at least one real photo exists and the
 * document is not ADDITIONALLY.
 */
fun preparePhotos(): List<Any> {
    if (photos.isEmpty()) loadPhotos()
    if (photos.size > 1) {
        stateLiveData.emit(SendButtonState(!isAdditional()))
    }

    updateDocumentState()

    if (isFirstLaunch) {
        lastPhotoIndex = photos.size - 1
        isFirstLaunch = false
    }

    return photos
}

/**
 * Tracks only when the count changed since the first prepare: starting with 2 photos (size 3,
 * index 2) and adding one gives size - 1 = 3, so 3 is tracked.
 */
fun sendLastPhotoIndex() {
    document?.let {
        if (lastPhotoIndex != photos.size - 1) {
            interactor.trackDocument(documentMapper.convert(it), photos.size - 1)
        }
    }
}

/**
 * Does nothing async without a pending path, and updateDocumentsStatus below runs immediately, not
 * after the check finishes.
 */
fun addNewPhoto() {
    currentPhotoPath?.let { path ->
        stateLiveData.emit(UploadingState(showUploading = true))

        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                if (interactor.checkPhoto(path)) {
                    // Cleared before appending, so a later clearPendingPath cannot delete the
                    // accepted photo.
                    currentPhotoPath = null
                    getDocumentKey()?.let { key -> interactor.setPhotoUploaded(key, true) }

                    withContext(Dispatchers.Main) {
                        // Checked before the add, so it is the first real photo that enables
                        // sending.
                        if (photos.size == 1) {
                            stateLiveData.emit(SendButtonState(!isAdditional()))
                        }

                        photos.add(PhotoModel(Uri.parse(path)))
                        stateLiveData.emit(PhotoAddedState(photos.size - 1))
                        stateLiveData.emit(UploadingState(showUploading = false))

                        updateDocumentState()
                    }
                } else {
                    // A rejected photo keeps currentPhotoPath, so clearPendingPath can still
                    // delete its file.
                    withContext(Dispatchers.Main) {
                        stateLiveData.emit(UploadingState(showUploading = false))
                    }
                }
            }
        }
    }

    interactor.updateDocumentsStatus()
}

/**
 * Uses the lowercased type name as the status key. The upload status is mapped to UploadingStatus
 * by constant name, and valueOf throws if no constant with that name exists.
 */
private fun updateDocumentState() {
    if (document?.type == DocumentModel.DocumentType.ADDITIONALLY) {
        val status = interactor.getUploadStatus(document?.type?.name?.lowercase(Locale.getDefault()) ?: "")
        applyUploadState(status?.let { DocumentModel.UploadingStatus.valueOf(it.name) })
    }
}

/**
 * Resets isUploading on every call; any status other than IS_UPLOADING shows the default button
 * when real photos exist and ShowSendButtonState(false) otherwise.
 */
private fun applyUploadState(status: DocumentModel.UploadingStatus?) {
    isUploading = false

    when (status) {
        DocumentModel.UploadingStatus.IS_UPLOADING -> {
            isUploading = true
            stateLiveData.emit(ShowSendButtonState(isUploading = true))
        }
        else -> {
            stateLiveData.emit(if (photos.size > 1) ShowSendButtonState() else ShowSendButtonState(false))
        }
    }
}

/**
 * Branch order matters: FAILED wins over the "loading" progress flag, which wins over SUCCEEDED;
 * any other state leaves the button untouched.
 */
fun onWorkInfoChanged(workInfo: WorkInfo) {
    if (document?.type == DocumentModel.DocumentType.ADDITIONALLY) {
        val status: DocumentEntity.UploadStatus? = when {
            workInfo.state == WorkInfo.State.FAILED -> {
                if (isUploading) {
                    stateLiveData.emit(UploadingFinishedState(false))
                }
                DocumentEntity.UploadStatus.IS_ERROR
            }
            workInfo.progress.getBoolean("loading", false) -> DocumentEntity.UploadStatus.IS_UPLOADING
            workInfo.state == WorkInfo.State.SUCCEEDED -> {
                if (isUploading) {
                    stateLiveData.emit(UploadingFinishedState(true))
                }
                loadPhotos()
                stateLiveData.emit(PhotosState(this.photos))
                DocumentEntity.UploadStatus.IS_UPLOADED
            }
            else -> null
        }

        status?.let { applyUploadState(DocumentModel.UploadingStatus.valueOf(it.name)) }
    }
}

/**
 * Replaces the list object rather than clearing it, so references handed out earlier keep the old
 * contents.
 */
fun loadPhotos() {
    photos = mutableListOf(ListItemSelfie())

    document?.let {
        val paths = interactor.getDocumentPhotos(documentMapper.convert(it))
        photos.addAll(paths.map { path -> PhotoModel(Uri.parse(path)) })
    }
}

fun createPhotoFile(): File {
    val file = interactor.createPhotoFile(documentMapper.convert(document!!), getDocumentKey())
    currentPhotoPath = interactor.toFileUri(file.absolutePath)
    return file
}

fun getBorderType(): CameraFragmentFactory.PassportPageType = borderTypeMapper.convert(getDocumentKey())
fun getPhotoType(): UiPhotoHelpView.PhotoType? = photoTypeMapper.convert(getDocumentKey())
/**
 * The first necessary photo type not yet uploaded; border and photo types are both derived from
 * this key.
 */
fun getDocumentKey(): String? = interactor.findNotUploadedType(document?.necessaryTypesPhoto)
fun getWorkInfo(): LiveData<List<WorkInfo>> = interactor.getUploadWorkInfos(document?.type?.name?.lowercase(Locale.getDefault()) ?: "")

fun isAdditional(): Boolean = document?.type == DocumentModel.DocumentType.ADDITIONALLY

fun uploadDocument() {
    document?.let { interactor.trackDocumentField(documentMapper.convert(it)) }
}
fun removeLastPhoto() {
    interactor.trackRating(photos.size - 1)
}
fun retryUpload() {
    document?.let { interactor.uploadDocument(documentMapper.convert(it)) }
}
}
