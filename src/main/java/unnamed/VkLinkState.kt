/*
 * Link states: initial, failure, and success carrying the linked vkId.
 */
package unnamed

sealed class VkLinkState {
    object Initial : VkLinkState()
    object Failure : VkLinkState()
    data class SuccessfullyLinked(val vkId: String) : VkLinkState()
}
