package unnamed

/**
 * Only SuccessfullyLinked carries data; Initial and Failure are singletons.
 */
internal sealed class VkLinkState {
    object Initial : VkLinkState()
    object Failure : VkLinkState()
    data class SuccessfullyLinked(val vkId: String) : VkLinkState()
}
