package unnamed;

import kotlin.KotlinNothingValueException;

public final class LocalTextToolbarDefault extends LambdaBase<TextToolbar> implements Function0<TextToolbar> {
    public static final LocalTextToolbarDefault instance = new LocalTextToolbarDefault();

    public LocalTextToolbarDefault() {
        super(0);
    }

    @Override
    public final TextToolbar invoke() {
        // With no provider above, reading this local throws IllegalStateException naming
        // LocalTextToolbar.
        CompositionLocals.failNotProvided("LocalTextToolbar");
        throw new KotlinNothingValueException();
    }
}
