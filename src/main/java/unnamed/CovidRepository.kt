/*
 * The covid screen's data access: uploads one photo file, or posts the finished reaction, both
 * suspending.
 */
package unnamed

import com.evtevex.rider.common.datalayer.objects.ReactionPostData
import com.evtevex.rider.covidDataImpl.data.dto.UploadPhotoResponse
import java.io.File

interface CovidRepository {

    suspend fun uploadPhoto(file: File): UploadPhotoResponse

    suspend fun postReaction(data: ReactionPostData)
}
