package unnamed;

import java.util.List;
import java.util.Locale;

public final class LocaleProvider2 implements bd5 {

    @Override
    public List<ad5> a() {
        // Read on every call, so a later change of the default locale is picked up.
        Locale currentLocale = Locale.getDefault();
        d53.e(currentLocale, "getDefault()");

        return ro0.d(new el(currentLocale));
    }

    @Override
    public ad5 b(String languageTag) {
        d53.f(languageTag, "languageTag");

        // Ill-formed parts of the tag are dropped instead of raising an error.
        Locale locale = Locale.forLanguageTag(languageTag);
        d53.e(locale, "forLanguageTag(languageTag)");

        return new el(locale);
    }
}
