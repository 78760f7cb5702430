/*
 * Sends wallet id changes through BaseRepository's apiCall; the given mapper turns the id into the
 * request body before the call, and removeVkId sends no body.
 */
package unnamed

import com.evtevex.rider.vkPayNewImpl.data.dto.UpdateVkIdRequest

/** [VkPayRepository] over the backend's wallet id path. */
class VkPayRepositoryImpl(
    private val api: VkIdApi,
    private val requestMapper: Mapper3<String, UpdateVkIdRequest>,
    authorizationRepository: FeatureCheck
) : BaseRepository(authorizationRepository), VkPayRepository {

    override suspend fun updateVkId(vkId: String) {
        apiCall { api.updateVkId(requestMapper.map(vkId)) }
    }

    override suspend fun removeVkId() {
        apiCall { api.removeVkId() }
    }
}
