package unnamed

import android.net.Uri
import com.evtevex.rider.appealImpl.data.dto.UploadPhotoResponse
import com.evtevex.rider.common.businesslayer.models.AppealFeatureModel
import com.evtevex.rider.common.datalayer.objects.ReactionPostData
import java.io.File

/**
 * A penalty appeal's work: the photos compressed into files and uploaded, and the appeal sent as
 * the penalty_appeal reaction. [appealModel] is the remote config's appeal settings.
 */
interface AppealInteractor {
    val appealModel: AppealFeatureModel

    suspend fun postReaction(item: ReactionPostData.PenaltyAppeal)

    suspend fun uploadPhoto(file: File): UploadPhotoResponse

    suspend fun compressPhoto(photoUri: Uri): File

    fun setPosition(position: Int)

    fun createFile(): File
}
