/*
 * Holds a customer's address parts as nullable strings, each defaulting to null when left out.
 */
package unnamed

data class CustomerLocationRoom(
    val addressLine: String? = null,
    val customerStreet: String? = null,
    val building: String? = null,
    val floor: String? = null,
    val entrance: String? = null,
    val flat: String? = null,
    val intercom: String? = null
)
