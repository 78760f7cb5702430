package unnamed;

import kotlin.KotlinNothingValueException;

public final class LocalHapticFeedbackDefault extends LambdaBase<HapticListener> implements Function0<HapticListener> {
    public static final LocalHapticFeedbackDefault instance = new LocalHapticFeedbackDefault();

    public LocalHapticFeedbackDefault() {
        super(0);
    }

    @Override
    public final HapticListener invoke() {
        // With no provider above, reading this local throws IllegalStateException naming
        // LocalHapticFeedback.
        CompositionLocals.failNotProvided("LocalHapticFeedback");
        throw new KotlinNothingValueException();
    }
}
