package unnamed

import com.evtevex.rider.appealImpl.data.dto.UploadPhotoResponse
import com.evtevex.rider.common.datalayer.objects.ReactionPostData
import java.io.File

/**
 * A penalty appeal: its photos and the appeal itself.
 */
interface AppealRepository {
    suspend fun uploadPhoto(file: File): UploadPhotoResponse

    suspend fun postReaction(postdata: ReactionPostData)
}
