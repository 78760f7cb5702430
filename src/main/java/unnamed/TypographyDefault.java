package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class TypographyDefault extends Lambda<AppTypography> implements Function0<AppTypography> {
    public static final TypographyDefault INSTANCE = new TypographyDefault();

    public TypographyDefault() {
        super(0);
    }

    @Override
    public final AppTypography invoke() {
        return null;
    }
}
