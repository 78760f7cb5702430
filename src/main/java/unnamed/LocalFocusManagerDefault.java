package unnamed;

import kotlin.KotlinNothingValueException;

public final class LocalFocusManagerDefault extends LambdaBase<FocusManager> implements Function0<FocusManager> {
    public static final LocalFocusManagerDefault instance = new LocalFocusManagerDefault();

    public LocalFocusManagerDefault() {
        super(0);
    }

    @Override
    public final FocusManager invoke() {
        // With no provider above, reading this local throws IllegalStateException naming
        // LocalFocusManager.
        CompositionLocals.failNotProvided("LocalFocusManager");
        throw new KotlinNothingValueException();
    }
}
