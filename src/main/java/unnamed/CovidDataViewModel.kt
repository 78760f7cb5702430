/*
 * Keeps the photos a user picks, capped at five, and on send compresses, uploads and submits them
 * through the interactor while publishing screen states through a StateLiveData. Adding or
 * removing a photo posts the new list, then recomputes whether upload is enabled unless loading is
 * showing. Compressed files and upload responses are cached per Uri, so a retried send reuses
 * earlier work. Failures are mapped by handleError to specific error states.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.evtevex.rider.common.datalayer.exceptions.ApiErrorException
import com.evtevex.rider.common.domain.exceptions.CompressPhotoException
import com.evtevex.rider.common.domain.exceptions.StorageException
import com.evtevex.rider.covidDataImpl.data.dto.UploadPhotoResponse
import com.evtevex.rider.covidDataImpl.domain.exceptions.UploadPhotoException
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class CovidDataViewModel(
    private val interactor: CovidDataInteractor
) : ViewModelBase() {

    var currentState: CovidDataModel? = null

    private val stateLiveData = StateLiveData<CovidDataState>()

    var photos = PhotoSet()

    /**
     * Upload responses keyed by source Uri. They are kept across sends so a retry skips photos
     * already uploaded, and they are cleared when the server reports an invalid photo.
     */
    private var uploadedPhotos: MutableMap<Uri, UploadPhotoResponse> = mutableMapOf()
    /**
     * Compressed files from the latest send. compressPhoto consults them so a retry does not
     * compress the same Uri again.
     */
    private var compressedPhotos: Map<Uri, File> = mutableMapOf()

    fun addPhoto(uri: Uri) {
        // With PHOTOS_LIMIT at 5, a sixth pick posts MaxPhotosState(5) and leaves the list
        // unchanged.
        if (photos.count() < PHOTOS_LIMIT) {
            photos.add(PhotoModel(uri))
            stateLiveData.postState(CovidDataState.PhotoListState(photos.toList()))
            updateState()
        } else stateLiveData.postState(CovidDataState.MaxPhotosState(PHOTOS_LIMIT))
    }

    private suspend fun compressPhotos(): Map<Uri, File> {
        // Builds one entry per Uri, because associateWith keeps a single value per key when photos
        // share a Uri.
        return photos.map{ it.uri }.associateWith { compressPhoto(it) }
    }

    private suspend fun compressPhoto(uri: Uri): File {
        return if (compressedPhotos.containsKey(uri)) compressedPhotos.getValue(uri)
        else interactor.compress(uri)
    }

    fun getStateLiveData(): LiveData<CovidDataState> {
        return stateLiveData
    }

    fun handleError(e: Exception) {
        when (e) {
            is ApiErrorException -> {
                // Code 1 drops the cached responses so the next send uploads every photo again. No
                // state is posted in this case.
                if (e.apiError.code == INVALID_PHOTO_STATUS) clearUploadedPhotos()
                else stateLiveData.postState(EnabledState(false))
            }
            is CompressPhotoException -> stateLiveData.postState(CovidDataState.PhotoErrorState(e.name))
            is StorageException -> stateLiveData.postState(CovidDataState.PermissionErrorState(e.name))
            is UploadPhotoException -> stateLiveData.postState(CovidDataState.UploadErrorState(e.name))
            else -> stateLiveData.postState(EnabledState(false))
        }
    }

    fun onSendClicked() {
        setLoading(true)
        viewModelScope.launch {
            try {
                compressedPhotos = compressPhotos()
                uploadPhotos()
                // Drops responses for Uris no longer in the set, such as a photo removed after a
                // failed send, so only current photos are counted and submitted.
                uploadedPhotos.keys.retainAll(compressedPhotos.keys)
                interactor.trackPhotoCount(uploadedPhotos.count())
                submitPhotos(uploadedPhotos.values.toList())
                setLoading(false)
                stateLiveData.postState(EnabledState(true))
            } catch (e: CancellationException) {
                // Rethrown so that cancelling viewModelScope is not turned into an error state.
                throw e
            } catch (e: Exception) {
                setLoading(false)
                // Responses cached before the failure stay in uploadedPhotos, so the next send
                // uploads only the missing photos.
                handleException(e) { handleError(e) }
            }
        }
    }

    fun onPhotosPicked(single: Boolean, data: List<Uri>?, dataSingle: Uri?, context: Context) {
        if (single) dataSingle?.let{ addPhoto(it) }
        else data?.forEach{
            val type = context.contentResolver?.getType(it)
            // Only MIME types starting with "image" are added. Each other item posts the warning
            // dialog state, so a mixed selection can post it several times.
            if (type?.startsWith("image") == true) addPhoto(it)
            else stateLiveData.postState(CovidDataState.PhotoPickerTypeWarningDialog)
        }
    }

    fun showDescription() {
        stateLiveData.postState(CovidDataState.DescriptionState(interactor.getDescription()))
    }

    fun removePhoto(item: PhotoModel) {
        photos.remove(item)
        stateLiveData.postState(CovidDataState.PhotoListState(photos.toList()))
        updateState()
    }

    fun updateState() {
        // While loading, photo changes do not replace LoadingState. The enabled state is
        // recomputed when setLoading(false) runs.
        if (stateLiveData.getState() is CovidDataState.LoadingState) return
        stateLiveData.postState(if (photos.isEmpty()) CovidDataState.UploadDisabledState else CovidDataState.UploadEnabledState)
    }

    fun setLoading(value: Boolean) {
        if (value) stateLiveData.setState(CovidDataState.LoadingState)
        else stateLiveData.postState(if (photos.isEmpty()) CovidDataState.UploadDisabledState else CovidDataState.UploadEnabledState)
    }

    private suspend fun uploadPhoto(uri: Uri, file: File): UploadPhotoResponse {
        return if (uploadedPhotos.containsKey(uri)) uploadedPhotos.getValue(uri)
        else interactor.upload(file)
    }

    private suspend fun uploadPhotos() {
        // coroutineScope waits for every launched upload. If one throws, it cancels the others and
        // rethrows to onSendClicked.
        coroutineScope {
            compressedPhotos.forEach { (uri, file) ->
                launch {
                    val response = uploadPhoto(uri, file)
                    // Each response is cached as soon as it arrives, so finished uploads survive a
                    // later failure in another one.
                    uploadedPhotos.put(uri, response)
                }
            }
        }
    }

    private suspend fun submitPhotos(photos: List<UploadPhotoResponse>) {
        interactor.submit(photos)
    }

    private fun clearUploadedPhotos() { uploadedPhotos.clear() }

    fun getTempFile(): File {
        return interactor.createTempFile()
    }

    companion object {
        private const val PHOTOS_LIMIT = 5
        private const val INVALID_PHOTO_STATUS = 1
    }
}
