package unnamed

/**
 * The remote config's other-country block as the application form reads it: whether a country not
 * listed sends the courier to the application's address [url].
 */
data class CountryNotFoundModel(val url: String, val isNotFound: Boolean)
