/*
 * Wraps a platform locale so that equality, hashing and printing all go through its language tag.
 * Two instances built from different objects are equal when their tags match. The string
 * constructor parses a tag through LocaleProvider2, and current() takes the provider's current
 * locale.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import androidx.compose.ui.text.intl.PlatformLocale

class AppLocale(val platformLocale: PlatformLocale) {
    constructor(languageTag: String) : this(LocaleProvider2().parseLanguageTag(languageTag))

    val languageTag: String
        get() = platformLocale.toLanguageTag()

    override fun equals(other: Any?): Boolean =
        when {
            other == null -> false
            other !is AppLocale -> false
            this === other -> true
            else -> this.languageTag == other.languageTag
        }

    override fun hashCode(): Int {
        return languageTag.hashCode()
    }

    override fun toString(): String {
        return languageTag
    }

    companion object AppLocaleFactory {
        fun current(): AppLocale {
            val rc = LocaleProvider2().current
            // Uses only the first entry of the provider's current locales.
            return AppLocale(rc[0])
        }
    }

}
