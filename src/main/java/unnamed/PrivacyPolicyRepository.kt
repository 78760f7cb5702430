/*
 * Fetches the file info for the privacy policy document type from SiteApi, running the call
 * through the execute wrapper inherited from BaseRepository.
 */
package unnamed

import com.evtevex.rider.commonModels.documents.dto.FileInfoResponse
import com.evtevex.rider.commonModels.documents.dto.FileType

internal class PrivacyPolicyRepository(
    private val siteApi: SiteApi,
    authorizationRepository: FeatureCheck,
) : BaseRepository(authorizationRepository), PrivacyPolicyRepo {

    override suspend fun getActualPrivacyPolicyFileInfo(): FileInfoResponse = execute {
        siteApi.getFileInfo(FileType.PRIVACY_POLICY)
    }
}
