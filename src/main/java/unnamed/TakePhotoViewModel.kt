/*
 * Steps a photo-capture flow through the target ids in photoResult. At each step it picks the
 * first id not in usedIds, maps it to a PhotoKind and emits the matching prompt, or emits Finish
 * when none is left. onTakePhotoClicked seeds usedIds, and onUploadClicked compresses the photo
 * for the current target in a coroutine, marks that target used and advances. setPhotoResult has
 * to come first, because with no photoResult no target is ever found. Most other methods forward
 * straight to the interactor.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.evtevex.rider.common.businesslayer.models.TakePhotoInfoModel
import com.evtevex.rider.common.domain.exceptions.CompressPhotoException
import com.evtevex.rider.common.domain.exceptions.EncodePhotoException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import java.io.File

class TakePhotoViewModel(
    private val interactor: TakePhotoView
) : ViewModelBase() {

    private val state = MutableLiveEvent<PhotoViewState>()
    private var currentTarget = PhotoKind.SELFIE
    /**
     * Holds the target ids already handled in this pass. Adding an id is the only thing that moves
     * findAvailableTarget on to the next target.
     */
    private var usedIds = emptyList<Int>().toMutableList()
    private var photoResult: PhotoResult? = null

    val stateLiveData: LiveData<PhotoViewState> get() = state

    fun onTakePhotoClicked() {
        // Example: targets [SELFIE.id, BAG.id] with the selfie already uploaded gives usedIds
        // [SELFIE.id], so the bag prompt is emitted. On a retake, usedIds is emptied and the
        // selfie comes first again.
        usedIds = if (photoResult?.isRetake == true) {
            emptyList<Int>().toMutableList()
        } else {
            interactor.getUploadedTargets().toMutableList()
        }
        val target = findAvailableTarget()
        if (target == null) {
            state.emit(PhotoViewState.Finish)
        } else {
            currentTarget = target.toTargetType()
            emitCurrentState()
        }

        // Progress is shown on both paths, including after Finish.
        interactor.showProgress()
    }

    /**
     * Keeps the order of photoResult.targets. Returns null when photoResult is null or every
     * target is already used.
     */
    private fun findAvailableTarget() =
        photoResult?.targets?.firstOrNull { !usedIds.contains(it) }

    fun onUploadClicked(context: Context, filePath: String) {
        viewModelScope.launch {
            state.emit(PhotoViewState.ShowLoading)
            try {
                // With no target left, nothing is uploaded, but ShowLoading and LoadingDone are
                // still emitted.
                findAvailableTarget()?.let { target ->
                    suspendCoroutineUninterceptedOrReturn { interactor.compressPhoto(context, filePath, target, it) }
                    // Reached once compressPhoto has resumed the continuation or returned
                    // directly. An exception it resumes with goes to the catch blocks below
                    // instead.
                    interactor.onPhotoCancelled()
                    interactor.setOrientation(target)
                    // The target must be marked used before the next lookup, or the same target
                    // would be found again.
                    usedIds.add(target)
                    val target = findAvailableTarget()
                    if (target == null) {
                        state.emit(PhotoViewState.Finish)
                    } else {
                        currentTarget = target.toTargetType()
                        emitCurrentState()
                    }
                }
            } catch (e: CancellationException) {
                // Rethrown so that cancelling viewModelScope is not handled as an upload failure.
                throw e
            } catch (e: Exception) {
                // If handleError passes handled as false, a recovery step is chosen by exception
                // type and Error is emitted. Either way, the first unused target, which is
                // normally the one that failed, is then marked used, so the flow moves past it.
                handleError(e) { handled ->
                    if (!handled) {
                        when (e) {
                            is CompressPhotoException -> interactor.openCamera()
                            is EncodePhotoException -> interactor.onPhotoCaptured()
                            else -> interactor.showError(e)
                        }
                        state.emit(PhotoViewState.Error)
                    }
                    findAvailableTarget()?.let {
                        interactor.hideProgress()
                        interactor.setOrientation(it)
                        usedIds.add(it)
                        findAvailableTarget()?.let {
                            currentTarget = it.toTargetType()
                            emitCurrentState()
                        } ?: run { state.emit(PhotoViewState.Finish) }
                    }
                }
            } finally {
                // Always emitted last, after Finish or Error.
                state.emit(PhotoViewState.LoadingDone)
            }
        }
    }

    fun onRetakeClicked() {
        interactor.requestPermissions()
    }

    private fun emitCurrentState() {
        state.emit(
            when (currentTarget) {
                PhotoKind.SELFIE -> PhotoViewState.TakeSelfiePrompt
                PhotoKind.PHOTO -> PhotoViewState.UploadPhoto(currentTarget)
                PhotoKind.BAG -> PhotoViewState.TakeBagPrompt
            }
        )
    }

    /**
     * Only the SELFIE and BAG ids map here, and any other id throws. PHOTO is therefore set only
     * by showPhotoPreview.
     */
    private fun Int.toTargetType() = when (this) {
        SelfieManager.Target.SELFIE.id -> PhotoKind.SELFIE
        SelfieManager.Target.BAG.id -> PhotoKind.BAG
        else -> throw IllegalArgumentException("Unsupported target: $this")
    }

    fun getPhotoResult(): PhotoResult? = photoResult

    fun setPhotoResult(photoResult: PhotoResult?) {
        this.photoResult = photoResult
    }

    fun getPhotoInfoModel(): TakePhotoInfoModel =
        interactor.getPhotoInfo()

    fun saveState(state: String) {
        interactor.showMessage(state)
    }

    fun cancelCapture() {
        interactor.clearPhoto()
    }

    fun onCameraStarted() {
        interactor.resetState()
    }

    fun decodeBitmap(
        context: Context,
        filePath: String,
        width: Int,
        height: Int
    ): Bitmap {
        return interactor.decodeBitmap(context, filePath, width, height)
    }

    fun getPhotoFile(): File = interactor.getOutputFile()

    fun reportError(errorMessage: String, e: Exception? = null) {
        // The interactor is a Java interface: step, the failure's class name and its message.
        interactor.saveToGallery(
            errorMessage,
            e?.javaClass?.simpleName ?: "null",
            e?.message ?: "null"
        )
    }

    fun showPhotoPreview() {
        // The preview carries the kind from before the switch, so a later emitCurrentState emits
        // UploadPhoto(PHOTO).
        state.emit(PhotoViewState.UploadPhoto(currentTarget))
        currentTarget = PhotoKind.PHOTO
    }
}
