package unnamed;

import kotlin.KotlinNothingValueException;

public final class LocalClipboardManagerDefault extends LambdaBase<TextHolder> implements Function0<TextHolder> {
    public static final LocalClipboardManagerDefault instance = new LocalClipboardManagerDefault();

    public LocalClipboardManagerDefault() {
        super(0);
    }

    @Override
    public final TextHolder invoke() {
        // With no provider above, reading this local throws IllegalStateException naming
        // LocalClipboardManager.
        CompositionLocals.failNotProvided("LocalClipboardManager");
        throw new KotlinNothingValueException();
    }
}
