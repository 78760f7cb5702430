package unnamed;

import kotlin.KotlinNothingValueException;

public final class LocalInputManagerDefault extends LambdaBase<InputManager> implements Function0<InputManager> {
    public static final LocalInputManagerDefault instance = new LocalInputManagerDefault();

    public LocalInputManagerDefault() {
        super(0);
    }

    @Override
    public final InputManager invoke() {
        // With no provider above, reading this local throws IllegalStateException naming
        // LocalInputManager.
        CompositionLocals.failNotProvided("LocalInputManager");
        throw new KotlinNothingValueException();
    }
}
