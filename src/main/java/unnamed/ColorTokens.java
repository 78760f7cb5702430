package unnamed;

public final class ColorTokens implements TokenSet {
    public static final ColorTokens INSTANCE = new ColorTokens();

    @Override
    public long getColor(Composer $composer, int $changed) {
        // The group key must stay unique to this call site and paired with endReplaceGroup, or
        // composition goes out of balance.
        $composer.startReplaceGroup(550536719);
        // Derived from the current LocalContentColor, so the result changes with whatever content
        // color is provided.
        long color = TokenSet.Companion.colorOf($composer.consume(LocalContentColor.getCurrent()).getValue(), ComposeThemeDefaults.INSTANCE.provideColors($composer, 6).resolve());
        $composer.endReplaceGroup();
        return color;
    }

    @Override
    public Brush getBrush(Composer $composer, int $changed) {
        $composer.startReplaceGroup(-1419762518);
        Brush brush = TokenSet.Companion.brushOf($composer.consume(LocalContentColor.getCurrent()).getValue(), ComposeThemeDefaults.INSTANCE.provideColors($composer, 6).resolve());
        $composer.endReplaceGroup();
        return brush;
    }
}
