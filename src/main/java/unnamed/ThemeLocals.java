package unnamed;

public final class ThemeLocals {
    public static final ThemeLocals INSTANCE = new ThemeLocals();
    public static final np5<AppTypography> LocalTypography = ot0.c(null, TypographyDefault.INSTANCE, 1, null);

    public final AppTypography currentTypography(Composer $composer, int $changed) {
        $composer.e(-420916950);
        AppTypography typography = (AppTypography) $composer.z(LocalTypography);
        if (typography == null) {
            typography = AppTypographyFactory.create($composer.z(nk.k()));
        }
        $composer.K();
        return typography;
    }
}
