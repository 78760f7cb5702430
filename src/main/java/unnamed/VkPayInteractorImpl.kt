package unnamed

/**
 * The courier's payment wallet link on the backend; the courier's copy on the device follows it.
 * The graph hands it the tracker too, which reports none of the wallet's events.
 */
class VkPayInteractorImpl(
    private val repository: VkPayRepository,
    private val authorisationManager: AuthorisationManager,
    @Suppress("unused") private val trackManager: TrackManager
) : VkPayInteractor {

    private var linkedVkId: String? = null

    override suspend fun linkVkId(vkId: String) {
        repository.updateVkId(vkId)
        linkedVkId = vkId
    }

    override fun onVkIdLinked() {
        authorisationManager.setCourierVkId(linkedVkId)
    }

    override suspend fun removeVkId() {
        repository.removeVkId()
        authorisationManager.setCourierVkId(null)
    }
}
