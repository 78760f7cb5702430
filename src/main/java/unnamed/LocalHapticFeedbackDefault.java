/*
 * Default-value lambda for LocalHapticFeedback. Reading the local with no provider throws
 * IllegalStateException through CompositionLocals.failNotProvided, and the following throw is
 * unreachable.
 */
package unnamed;

import androidx.compose.ui.hapticfeedback.HapticFeedback;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.KotlinNothingValueException;

public final class LocalHapticFeedbackDefault extends Lambda<HapticFeedback> implements Function0<HapticFeedback> {
    public static final LocalHapticFeedbackDefault instance = new LocalHapticFeedbackDefault();

    public LocalHapticFeedbackDefault() {
        super(0);
    }

    @Override
    public final HapticFeedback invoke() {
        CompositionLocals.failNotProvided("LocalHapticFeedback");
        throw new KotlinNothingValueException();
    }
}
