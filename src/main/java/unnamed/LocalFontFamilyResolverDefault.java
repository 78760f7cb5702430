/*
 * Default-value lambda for LocalFontFamilyResolver. A read with no provider throws
 * IllegalStateException via failNotProvided; the KotlinNothingValueException line is never
 * reached.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.KotlinNothingValueException;

public final class LocalFontFamilyResolverDefault extends Lambda<FontResolver> implements Function0<FontResolver> {
    public static final LocalFontFamilyResolverDefault instance = new LocalFontFamilyResolverDefault();

    public LocalFontFamilyResolverDefault() {
        super(0);
    }

    @Override
    public final FontResolver invoke() {
        CompositionLocals.failNotProvided("LocalFontFamilyResolver");
        throw new KotlinNothingValueException();
    }
}
