package unnamed;

import kotlin.KotlinNothingValueException;

public final class LocalFontFamilyResolverDefault extends LambdaBase<FontFamily.Resolver> implements Function0<FontFamily.Resolver> {
    public static final LocalFontFamilyResolverDefault instance = new LocalFontFamilyResolverDefault();

    public LocalFontFamilyResolverDefault() {
        super(0);
    }

    @Override
    public final FontFamily.Resolver invoke() {
        // With no provider above, reading this local throws IllegalStateException naming
        // LocalFontFamilyResolver.
        CompositionLocals.failNotProvided("LocalFontFamilyResolver");
        throw new KotlinNothingValueException();
    }
}
