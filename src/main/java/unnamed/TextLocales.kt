package unnamed

import androidx.compose.ui.text.intl.Locale

/** The platform's locale of a Compose [Locale] (Compose's own accessor is internal), by its tag. */
fun Locale.getLocale(): java.util.Locale = java.util.Locale.forLanguageTag(toLanguageTag())
