package unnamed

/** The courier's payment wallet account on the backend. */
interface VkPayRepository {
    suspend fun updateVkId(vkId: String)

    suspend fun removeVkId()
}
