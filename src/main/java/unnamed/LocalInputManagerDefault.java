/*
 * Default-value lambda for LocalInputManager. Invoking it always throws IllegalStateException via
 * failNotProvided, so the trailing KotlinNothingValueException never runs.
 */
package unnamed;

import androidx.compose.ui.input.InputModeManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.KotlinNothingValueException;

public final class LocalInputManagerDefault extends Lambda<InputModeManager> implements Function0<InputModeManager> {
    public static final LocalInputManagerDefault instance = new LocalInputManagerDefault();

    public LocalInputManagerDefault() {
        super(0);
    }

    @Override
    public final InputModeManager invoke() {
        CompositionLocals.failNotProvided("LocalInputManager");
        throw new KotlinNothingValueException();
    }
}
