/*
 * Supplies a color and a RippleAlpha for Compose, each derived through TokenSet.Companion from the
 * current LocalContentColor and whether the theme colors are light.
 */
package unnamed;

import androidx.compose.material.ContentColorKt;
import androidx.compose.material.ripple.RippleAlpha;
import androidx.compose.runtime.Composer;

public final class ColorTokens implements TokenSet {
    public static final ColorTokens INSTANCE = new ColorTokens();

    @Override
    public long getColor(Composer $composer, int $changed) {
        // The group key must stay unique to this call site and paired with endReplaceableGroup, or
        // composition goes out of balance.
        $composer.startReplaceableGroup(550536719);
        // Reads the content color from the composition locals, unboxes it to a packed long, and
        // passes it with the theme's isLight flag.
        long color = TokenSet.Companion.colorOf(ComposeJava.unbox($composer.consume(ContentColorKt.getLocalContentColor())), ComposeThemeDefaults.INSTANCE.provideColors($composer, 6).isLight());
        $composer.endReplaceableGroup();
        return color;
    }

    @Override
    public RippleAlpha getBrush(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-1419762518);
        // Same inputs as getColor, but derives the ripple alpha under its own group key.
        RippleAlpha brush = TokenSet.Companion.brushOf(ComposeJava.unbox($composer.consume(ContentColorKt.getLocalContentColor())), ComposeThemeDefaults.INSTANCE.provideColors($composer, 6).isLight());
        $composer.endReplaceableGroup();
        return brush;
    }
}
