/*
 * Supplies Compose text with platform locales built from java.util.Locale: the current list holds
 * only the JVM default locale, and tags are parsed with Locale.forLanguageTag.
 */
package unnamed;

import androidx.compose.ui.text.intl.AndroidLocale;
import androidx.compose.ui.text.intl.PlatformLocale;
import androidx.compose.ui.text.intl.PlatformLocaleDelegate;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Locale;

public final class LocaleProvider2 implements PlatformLocaleDelegate {

    @Override
    public List<PlatformLocale> getCurrent() {
        // Read on every call, so a later change to the default locale shows up in the next result.
        Locale currentLocale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(currentLocale, "getDefault()");

        return CollectionsKt.listOf(new AndroidLocale(currentLocale));
    }

    @Override
    public PlatformLocale parseLanguageTag(String languageTag) {
        Intrinsics.checkNotNullParameter(languageTag, "languageTag");

        // forLanguageTag does not throw on an ill-formed tag; it keeps the parts it can parse.
        Locale locale = Locale.forLanguageTag(languageTag);
        Intrinsics.checkNotNullExpressionValue(locale, "forLanguageTag(languageTag)");

        return new AndroidLocale(locale);
    }
}
