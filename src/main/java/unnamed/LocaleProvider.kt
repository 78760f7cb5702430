package unnamed

import java.util.Locale

/**
 * AppLocale's platform side. Compose's PlatformLocale and its delegate are internal to ui-text, so
 * they are written here: a platform locale is the JVM's [Locale], read from the default (the
 * current list holds it alone) or parsed from a language tag.
 */
interface PlatformLocale {
    fun toLanguageTag(): String
}

class LocaleDelegate {
    fun currentLocales(): List<PlatformLocale> = listOf(JvmLocale(Locale.getDefault()))

    fun parseLanguageTag(languageTag: String): PlatformLocale = JvmLocale(Locale.forLanguageTag(languageTag))
}

object LocaleProvider {
    private val delegate = LocaleDelegate()

    fun platformDelegate(): LocaleDelegate = delegate
}

private class JvmLocale(val locale: Locale) : PlatformLocale {
    override fun toLanguageTag(): String = locale.toLanguageTag()
}
