package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evtevex.rider.common.businesslayer.models.TakePhotoInfoModel
import com.evtevex.rider.common.domain.exceptions.CompressPhotoException
import com.evtevex.rider.takePhotoVisionImpl.data.dto.Status
import java.io.File
import java.util.Optional
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * The photo check (vision) screen: the selfie the camera app took is compressed and sent to the
 * check; a verified photo gives its token, a declined one may be retaken once and is then sent
 * with the token the check gave.
 */
class TakePhotoVisionViewModel(
    private val interactor: TakePhotoVision,
    private val router: GlobalRouter,
    private val navigation: MiscNavigationApi,
    private val remoteConfig: RemoteConfig2,
    errorCallback: Optional<ErrorCallback2>
) : ViewModelBase() {

    init {
        errorHandler = errorCallback
    }

    private val _state = MutableLiveData<RecognizeState>()
    internal val state: LiveData<RecognizeState> get() = _state

    var requestModel: RequestModel2? = null

    /** The file the camera app writes the photo into. */
    var path: String? = null

    var canRetry: Boolean = true

    val config: TakePhotoInfoModel get() = interactor.getPhotoInfo()

    /** A new file for the camera app; a StorageException when there is no storage. */
    val photoFile: File
        get() {
            interactor.onPhotoStarted()
            return interactor.createSelfieFile()
        }

    fun onPhotoTaken(path: String) {
        interactor.onPhotoCaptured()
        _state.value = RecognizeState.RecognizeIdleState
        viewModelScope.launch {
            val result = try {
                val response = interactor.uploadPhoto(interactor.compressPhoto(path))
                if (response.status == Status.VERIFIED && response.token != null) {
                    RecognizeState.RecognizeSuccessState(response.token)
                } else {
                    RecognizeState.RecognizeErrorState(canRetry, response.title, response.reason, response.token)
                        .also { canRetry = false }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                interactor.onPhotoError()
                // A photo that could not be compressed is taken again; one that did not reach the
                // check is sent again.
                RecognizeState.TechErrorState(canRetry = e !is CompressPhotoException)
            }
            _state.value = RecognizeState.RecognizeLoadingState
            _state.value = result
        }
    }

    fun onBackClick() {
        navigation.provideRouter().back()
    }
}
