/*
 * Drives a bag-photos screen by publishing PhotoScreenState values (loading message, photo list,
 * placeholder, error, single photo) through a LiveData restored from saved state. bindSavedState
 * must run before any method that reads or writes the state, because it is the only place the
 * backing LiveData is assigned. The first updateModel starts a load, and reloadIfNeeded and reload
 * fetch again. Each load calls the data source on the IO dispatcher and writes its result from
 * viewModelScope.
 */
package unnamed

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.evtevex.rider.photos_impl.data.dto.PhotosResponse
import kotlinx.coroutines.launch
import unnamed.PhotoStatusModel.PhotoStatus
import kotlinx.coroutines.withContext

class BagPhotosViewModel(
    private val interactor: PhotosDataSource,
    private val bagModelMapper: Converter<PhotosResponse, PhotosModel>
) : ViewModelBase() {

    companion object {
        private const val STATE = "STATE"
    }

    var currentModel: PhotosScreenModel? = null
        private set
    /**
     * Assigned only in bindSavedState, so touching state earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _stateLiveData: MutableLiveData<PhotoScreenState>
    val state: LiveData<PhotoScreenState> get() = _stateLiveData

    fun updateModel(newModel: PhotosScreenModel) {
        // The null check runs before the assignment, so only the first model supplied starts a
        // load and later models only replace it.
        val isFirstInitialized = currentModel == null
        currentModel = newModel
        if (isFirstInitialized) {
            loadBagPhotos()
        }

        // The error is set after the load has been launched, so a load that finishes later can
        // replace it with the list or the placeholder.
        if (currentModel?.destination is ServiceOption.BagOption.StandardBagOption) {
            _stateLiveData.value = PhotoScreenState.PhotoErrorState.PhotoError
        }
    }

    fun reloadIfNeeded(isNeedReloadPhotos: Boolean) {
        // Nothing is forced before updateModel has supplied a model.
        if (isNeedReloadPhotos && currentModel != null) {
            loadBagPhotos(forceLoadPhotos = true)
        }
    }

    fun onShiftUnavailable() {
        if (currentModel?.destination == ServiceOption.BagOption.EcoBagOption) {
            _stateLiveData.value = PhotoScreenState.PhotoErrorState.PhotoError
        }
    }

    fun onNewPhotoClicked() {
        interactor.deletePhotos("BottomSheet")
        viewModelScope.launch { _stateLiveData.value = PhotoScreenState.PhotoErrorState.PhotoError }
    }

    fun onPhotoClicked(status: PhotoStatus) {
        if (currentModel?.destination is ServiceOption.BagOption) {
            viewModelScope.launch {
                // hasPhotos always runs on IO, and the button is offered only if it returns true
                // and the tapped photo is DECLINED.
                val showNewPhotoButton = withContext(CoroutineDispatchers.io()) { interactor.hasPhotos() }
                        && status == PhotoStatus.DECLINED

                _stateLiveData.value = PhotoScreenState.ShowPhotoState(status, showNewPhotoButton)
            }
        }
    }

    fun reload() {
        loadBagPhotos()
    }

    override fun bindSavedState(savedStateHandle: SavedStateHandle) {
        _stateLiveData = savedStateHandle.getLiveData(STATE)
    }

    /**
     * forceLoadPhotos passes straight to getPhotos, and the request always uses the EcoBagOption
     * name, whatever the destination.
     */
    fun loadBagPhotos(forceLoadPhotos: Boolean = false) {
        viewModelScope.launch {
            Logger.debug("loadPhotos", "start load")

            try {
                // Published first so the screen shows progress while the IO calls run.
                _stateLiveData.value = PhotoScreenState.PhotoMessageState.PhotoMessage

                val photoData = withContext(CoroutineDispatchers.io()) {
                    interactor.getPhotos(ServiceOption.BagOption.EcoBagOption.name, forceLoadPhotos)
                }.map { bagModelMapper.convert(it) }

                val items = mutableListOf<Parcelable>()

                // each model contributes its work shift followed by its photos
                photoData.forEach {
                    items.addAll(listOf(it.workShift) + it.photos)
                }

                val showNewPhotoButton = withContext(CoroutineDispatchers.io()) { interactor.hasPhotos() }
                _stateLiveData.value = PhotoScreenState.PhotoListState.PhotoBag(items, showNewPhotoButton)

            } catch (error: Exception) {
                handleError(error)
                _stateLiveData.value = PhotoScreenState.PhotoPlaceholderState.PhotoPlaceholder
            }
        }
    }
}
