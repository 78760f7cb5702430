/*
 * Collects a penalty appeal's reason and up to five photos, then sends them. Submitting compresses
 * and uploads each photo in turn and adds each upload's id as a photo action after the reason's
 * comment action. It then posts the reaction. Every step reports through state, and a failure puts
 * the form back to its reason-based state before the error is posted.
 */
package unnamed

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.evtevex.rider.appealImpl.domain.exceptions.UploadPhotoException
import com.evtevex.rider.common.businesslayer.models.AppealFeatureModel
import com.evtevex.rider.common.datalayer.objects.ReactionActionPostData
import com.evtevex.rider.common.datalayer.objects.ReactionOptionsPostData
import com.evtevex.rider.common.datalayer.objects.ReactionPostData
import com.evtevex.rider.common.domain.exceptions.CompressPhotoException
import com.evtevex.rider.common.domain.exceptions.StorageException
import java.io.File
import java.util.Date
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * The appeal of one penalty ([appealModel]): the courier's reason and photos, sent as the
 * penalty_appeal reaction once every photo is compressed and uploaded.
 */
class AppealViewModel(private val interactor: AppealInteractor) : ViewModelBase() {

    private val stateLiveData = StateLiveData<AppealState>()
    val state: LiveData<AppealState> get() = stateLiveData

    /**
     * Null until restoreAppealModel is called; submit does nothing while it is null.
     */
    var appealModel: AppealModel? = null
        private set

    var photos = PhotoSet()
        private set

    /**
     * Kept so that the failure path can restore the form state from the last reason.
     */
    private var reason = ""

    val featureModel: AppealFeatureModel get() = interactor.appealModel

    fun restoreAppealModel(model: AppealModel) {
        appealModel = model
    }

    fun restorePhotoSet(set: PhotoSet) {
        photos = set
    }

    fun createImageFile(): File = interactor.createFile()

    fun addPhoto(uri: Uri) {
        // With five photos already added, a sixth is refused and MaxPhotosState(5) is posted;
        // nothing is added.
        if (photos.size >= PHOTOS_LIMIT) {
            stateLiveData.setState(AppealState.MaxPhotosState(PHOTOS_LIMIT))
            return
        }
        photos.add(PhotoModel(uri))
        // The new photo's index, so the first photo gives 0.
        interactor.setPosition(photos.size - 1)
        stateLiveData.setState(AppealState.PhotosLoadedState(photos.toList()))
    }

    fun deletePhoto(item: PhotoModel) {
        photos.remove(item)
        stateLiveData.setState(AppealState.PhotosLoadedState(photos.toList()))
    }

    fun onReasonChanged(text: String) {
        reason = text
        // Text made only of whitespace counts as no reason.
        stateLiveData.setState(if (text.isBlank()) AppealState.NoneState else AppealState.SubmitEnabledState)
    }

    /** Sends the appeal; a failure leaves the form as it was, with the reason why. */
    fun submit(text: String) {
        val penaltyId = appealModel?.penaltyId ?: return
        reason = text
        stateLiveData.setState(AppealState.LoadingState)
        viewModelScope.launch {
            try {
                val actions = mutableListOf<ReactionActionPostData>(ReactionActionPostData.Text(REASON_ACTION, reason))
                photos.toList().forEach { photo ->
                    val uploaded = interactor.uploadPhoto(interactor.compressPhoto(photo.uri))
                    // Uses the storage identifier when present, otherwise the id as text.
                    actions.add(ReactionActionPostData.Photo(PHOTO_ACTION, uploaded.storageIdentifier ?: uploaded.id.toString()))
                }
                interactor.postReaction(ReactionPostData.PenaltyAppeal(
                    createdAt = DateFormatter.formatIsoDateTime(Date()),
                    options = ReactionOptionsPostData.PenaltyAppeal(penaltyId.toString()),
                    actions = actions
                ))
                // The loading state is replaced by the form state before EnabledState2(true), the
                // thanks, follows.
                stateLiveData.setState(AppealState.SubmitEnabledState)
                stateLiveData.setState(EnabledState2(true))
            } catch (e: CancellationException) {
                // Rethrown so that cancelling the scope is not reported as a failed appeal.
                throw e
            } catch (e: Exception) {
                // The form state goes out first, so the form is sendable again whichever error
                // follows; errors not listed go to handleException, with EnabledState2(false), the
                // offer to send again, as its fallback.
                stateLiveData.setState(if (reason.isBlank()) AppealState.NoneState else AppealState.SubmitEnabledState)
                when (e) {
                    is UploadPhotoException -> stateLiveData.setState(NamedItem(e.name))
                    is StorageException -> stateLiveData.setState(AppealState.StorageErrorState)
                    is CompressPhotoException -> stateLiveData.setState(AppealState.PhotoErrorState(e.name))
                    else -> handleException(e) { stateLiveData.setState(EnabledState2(false)) }
                }
            }
        }
    }

    companion object {
        /**
         * REASON_ACTION and PHOTO_ACTION name the kinds of action in the posted reaction.
         */
        private const val PHOTOS_LIMIT = 5
        private const val REASON_ACTION = "comment"
        private const val PHOTO_ACTION = "photo"
    }
}
