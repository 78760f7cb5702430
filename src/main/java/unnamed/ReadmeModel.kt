package unnamed

import java.io.Serializable

/**
 * The page the readme screen shows, by its address.
 */
data class ReadmeModel(val data: String) : Serializable
