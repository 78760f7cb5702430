/*
 * Maps deep-link codes to navigation targets. fromCode does an exact, case-sensitive search over
 * the entries and throws IllegalArgumentException for any code that no entry has.
 */
package unnamed

enum class DeepLinkNavigationType(val code: String) {
    DEFAULT(""),
    ORDERS("o"),
    HISTORY("h"),
    SCHEDULE("s"),
    MAP("m"),
    MESSAGE_HISTORY("MESSAGE_HISTORY"),
    REPORTS("REPORTS"),
    LOCATION_STATUS("LOCATION_STATUS"),
    PROFILE("PROFILE"),
    COVID_DATA("COVID_DATA"),
    TAKE_BAG_PHOTO("TAKE_BAG_PHOTO");

    companion object {
        fun fromCode(code: String): DeepLinkNavigationType {
            val type = values().firstOrNull { code == it.code }
            return type ?: throw IllegalArgumentException("$code is not legal format for DeepLinkNavigationType")
        }

    }
}
