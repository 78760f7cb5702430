/*
 * Default-value lambda for LocalFontLoader. Invoking it throws IllegalStateException through
 * failNotProvided, so content reading this local needs a provider above it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.KotlinNothingValueException;

public final class LocalFontLoaderDefault extends Lambda<ReviewState.Callback> implements Function0<ReviewState.Callback> {
    public static final LocalFontLoaderDefault instance = new LocalFontLoaderDefault();

    public LocalFontLoaderDefault() {
        super(0);
    }

    @Override
    public final ReviewState.Callback invoke() {
        CompositionLocals.failNotProvided("LocalFontLoader");
        throw new KotlinNothingValueException();
    }
}
