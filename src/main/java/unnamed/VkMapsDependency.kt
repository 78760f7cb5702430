package unnamed

/**
 * What the app hands the VK maps SDK: the maps server's address (a setting of the app's,
 * `vk_maps_base_url`).
 */
class VkMapsDependency(val baseUrl: String)
