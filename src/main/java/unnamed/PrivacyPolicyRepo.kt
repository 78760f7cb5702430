/*
 * Fetches the current privacy policy file's description from the backend.
 */
package unnamed

import com.evtevex.rider.commonModels.documents.dto.FileInfoResponse

interface PrivacyPolicyRepo {
    suspend fun getActualPrivacyPolicyFileInfo(): FileInfoResponse
}
