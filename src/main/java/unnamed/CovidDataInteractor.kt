package unnamed

import android.net.Uri
import com.evtevex.rider.common.datalayer.objects.ReactionActionPostData
import com.evtevex.rider.common.datalayer.objects.ReactionPostData
import com.evtevex.rider.common.domain.exceptions.CompressPhotoException
import com.evtevex.rider.common.domain.exceptions.StorageException
import com.evtevex.rider.covidDataImpl.data.dto.UploadPhotoResponse
import com.evtevex.rider.covidDataImpl.domain.exceptions.UploadPhotoException
import java.io.File
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The covid data screen's work: the courier's photos prepared, uploaded and sent as the vaccination reaction. */
interface CovidDataInteractor {
    /** The photo at [uri] as a JPEG file under the upload size. */
    suspend fun compress(uri: Uri): File

    suspend fun upload(file: File): UploadPhotoResponse

    /** Sends the uploaded photos as the courier's vaccination data. */
    suspend fun submit(photos: List<UploadPhotoResponse>)

    fun trackPhotoCount(count: Int)

    /** The screen's text, for residents or not, from the remote config. */
    fun getDescription(): String

    /** A new file for a photo the camera takes. */
    fun createTempFile(): File
}

internal class CovidDataInteractorImpl(
    private val repo: CovidRepository,
    private val photoManager: PhotoManager,
    private val preferences: Preferences,
    private val remoteConfig: RemoteConfig2,
    private val trackManager: CourierScreen
) : CovidDataInteractor {

    /**
     * A [StorageException] (no file for the photo) passes on as it is; any other failure is a
     * [CompressPhotoException] naming the photo.
     */
    override suspend fun compress(uri: Uri): File = withContext(Dispatchers.IO) {
        val file = createTempFile()
        try {
            photoManager.saveBitmapToFile(uri = uri, path = file.absolutePath)
            file
        } catch (ex: Exception) {
            Logger.error("CovidDataInteractor", ex.message, ex)
            throw CompressPhotoException(uri.lastPathSegment.orEmpty())
        }
    }

    override suspend fun upload(file: File): UploadPhotoResponse = withContext(Dispatchers.IO) {
        try {
            repo.uploadPhoto(file)
        } catch (ex: Exception) {
            throw UploadPhotoException(file.name)
        }
    }

    /** Each photo is an action of the reaction, named by its storage key (its id when it has none). */
    override suspend fun submit(photos: List<UploadPhotoResponse>) {
        val actions = photos.map { ReactionActionPostData.Photo(PHOTO_ACTION, it.storageIdentifier ?: it.id.toString()) }
        val createdAt = DateFormatter.formatIsoDateTime(Date(System.currentTimeMillis()))
        withContext(Dispatchers.IO) {
            repo.postReaction(ReactionPostData.CovidData(createdAt = createdAt, actions = actions))
        }
    }

    override fun trackPhotoCount(count: Int) = trackManager.trackCovidPhotosSent(count)

    /** A courier who applied with a resident status reads the residents' text. */
    override fun getDescription(): String {
        val feature = remoteConfig.getCovidDataFeature()
        val resident = !preferences.getString(RESIDENT_STATUS, "").isNullOrBlank()
        return (if (resident) feature.residentDescription else feature.nonResidentDescription).orEmpty()
    }

    override fun createTempFile(): File = photoManager.createImageFile(DIR_NAME)

    companion object {
        private const val DIR_NAME = "covid"
        private const val PHOTO_ACTION = "photo"
        private const val RESIDENT_STATUS = "onboarding_resident_status"
    }
}
