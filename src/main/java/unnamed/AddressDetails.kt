/*
 * Immutable address record whose nine fields are all nullable strings that default to empty.
 */
package unnamed

data class AddressDetails(
    val building: String? = "",
    val country: String? = "",
    val isocode: String? = "",
    val locality: String? = "",
    val postalCode: String? = "",
    val region: String? = "",
    val street: String? = "",
    val subregion: String? = "",
    val suburb: String? = ""
)
