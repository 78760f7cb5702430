package unnamed

import com.evtevex.rider.vkPayNewImpl.data.dto.UpdateVkIdRequest

/**
 * The courier's payment wallet link on the backend; the courier's copy on the device follows it.
 */
class VkPayInteractorImpl(
    private val api: VkIdApi,
    authorizationRepository: AuthorizationRepository,
    private val requestMapper: Mapper3<String, UpdateVkIdRequest>,
    private val authorisationManager: AuthorisationManager
) : BaseRepository(authorizationRepository), VkPayInteractor {

    private var linkedVkId: String? = null

    override suspend fun linkVkId(vkId: String) {
        apiCall { api.updateVkId(requestMapper.map(vkId)) }
        linkedVkId = vkId
    }

    override fun onVkIdLinked() {
        authorisationManager.setCourierVkId(linkedVkId)
    }

    override suspend fun removeVkId() {
        apiCall { api.removeVkId() }
        authorisationManager.setCourierVkId(null)
    }
}
