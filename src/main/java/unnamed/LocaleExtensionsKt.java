/*
 * Turns a Compose text Locale into a java.util.Locale by reading the Java locale held inside its
 * Android platform locale.
 */
package unnamed;

import androidx.compose.ui.text.intl.AndroidLocale;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class LocaleExtensionsKt {
    public static final Locale getLocale(androidx.compose.ui.text.intl.Locale appLocale) {
        Intrinsics.checkNotNullParameter(appLocale, "<this>");
        // Throws ClassCastException unless the platform locale is an AndroidLocale.
        return ((AndroidLocale) appLocale.getPlatformLocale$ui_text_release()).getJavaLocale();
    }
}
