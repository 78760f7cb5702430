package unnamed;

import kotlin.KotlinNothingValueException;

public final class LocalViewConfigurationDefault extends LambdaBase<ViewConfiguration> implements Function0<ViewConfiguration> {
    public static final LocalViewConfigurationDefault instance = new LocalViewConfigurationDefault();

    public LocalViewConfigurationDefault() {
        super(0);
    }

    @Override
    public final ViewConfiguration invoke() {
        // With no provider above, reading this local throws IllegalStateException naming
        // LocalViewConfiguration.
        CompositionLocals.failNotProvided("LocalViewConfiguration");
        throw new KotlinNothingValueException();
    }
}
