package unnamed

import com.evtevex.rider.commonModels.documents.dto.FileInfoResponse

/**
 * The privacy policy's document as [PrivacyPolicyViewModel] loads it: the file's description from
 * the backend, the document saved on the device from it, the copy saved before.
 */
interface PrivacyPolicyInteractor {
    suspend fun fetchFileInfo(): FileInfoResponse

    /** The saved document, or null when its download was just started. */
    suspend fun savePolicy(fileInfo: FileInfoModel, title: String, message: String): PrivacyPolicy?

    fun getCachedPolicy(): PrivacyPolicy?
}
