package unnamed;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class LocaleExtensionsKt {
    public static final Locale getLocale(LocaleStore appLocale) {
        Intrinsics.checkNotNullParameter(appLocale, "<this>");
        // Throws ClassCastException unless the platform locale is a LocaleWrapper.
        return ((LocaleWrapper) appLocale.getPlatformLocale()).getJavaLocale();
    }
}
