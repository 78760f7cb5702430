package unnamed

/**
 * The courier's payment wallet link, as the wallet screens' view models use it.
 */
interface VkPayInteractor {

    /** Links the wallet account with this id to the courier. */
    suspend fun linkVkId(vkId: String)

    /** Called once the link is stored. */
    fun onVkIdLinked()

    /** Unlinks the courier's wallet account. */
    suspend fun removeVkId()
}
