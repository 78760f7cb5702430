/*
 * Theme constants: a default padding of 16 converted through DpUnits, and a content color derived
 * from the theme's onSurface color.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class ThemeDefaults {
    public static final float defaultPadding = DpUnits.n(16);
    public static final ThemeDefaults INSTANCE = new ThemeDefaults();

    public final float getDefaultPadding() {
        return defaultPadding;
    }

    public final long getContentColor(Composer composer, int changed) {
        // Brackets the color lookup in one Compose replaceable group; each start must be matched
        // by the endReplaceableGroup below.
        composer.startReplaceableGroup(-112572414);
        // Takes the onSurface color from the provided theme colors and copies it with alpha 0.32.
        long color = ComposeJava.copy(ComposeJava.onSurface(ComposeThemeDefaults.INSTANCE.provideColors(composer, 6)), 0.32f, 0.0f, 0.0f, 0.0f, 14, null);
        composer.endReplaceableGroup();
        return color;
    }
}
