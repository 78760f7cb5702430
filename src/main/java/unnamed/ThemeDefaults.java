package unnamed;

public final class ThemeDefaults {
    public static final float defaultPadding = pp1.n(16);
    public static final ThemeDefaults INSTANCE = new ThemeDefaults();

    public final float getDefaultPadding() {
        return defaultPadding;
    }

    public final long getContentColor(ws0 composer, int changed) {
        composer.e(-112572414);
        long color = Color2.copy(ComposeThemeDefaults.INSTANCE.provideColors(composer, 6).i(), 0.32f, 0.0f, 0.0f, 0.0f, 14, null);
        composer.K();
        return color;
    }
}
