/*
 * Converts a Compose locale list into a platform android.os.LocaleList. The result is either
 * wrapped in a LocaleSpan for spanned text or set directly on a text paint.
 */
package unnamed

import android.os.LocaleList as AndroidLocaleList
import android.text.style.LocaleSpan
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.intl.LocaleList as LocaleCollection

internal object TextLocaleMapper {

    /**
     * Returns the span typed as Any. Each Compose Locale is mapped with getLocale in list order,
     * then spread into the platform list constructor.
     */
    fun toLocaleSpan(localeList: LocaleCollection): Any {
        return LocaleSpan(
            AndroidLocaleList(
                *localeList.map(Locale::getLocale).toTypedArray()
            )
        )
    }

    /**
     * Builds the same platform locale list as toLocaleSpan and applies it to the paint.
     */
    fun applyTextLocales(textPaint: StyledTextPaint, localeList: LocaleCollection) {
        textPaint.setTextLocales(
            AndroidLocaleList(
                *localeList.map(Locale::getLocale).toTypedArray()
            )
        )
    }
}
