/*
 * Holds a user's id and optional names, defaulting to 0 and null.
 */
package unnamed

data class UserRoom(
    val id: Long = 0,
    val firstName: String? = null,
    val lastName: String? = null
)
