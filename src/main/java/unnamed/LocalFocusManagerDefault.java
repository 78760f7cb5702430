/*
 * Default-value lambda for LocalFocusManager. When nothing provides the local, invoking this
 * throws IllegalStateException through failNotProvided, and the next throw never runs.
 */
package unnamed;

import androidx.compose.ui.focus.FocusManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.KotlinNothingValueException;

public final class LocalFocusManagerDefault extends Lambda<FocusManager> implements Function0<FocusManager> {
    public static final LocalFocusManagerDefault instance = new LocalFocusManagerDefault();

    public LocalFocusManagerDefault() {
        super(0);
    }

    @Override
    public final FocusManager invoke() {
        CompositionLocals.failNotProvided("LocalFocusManager");
        throw new KotlinNothingValueException();
    }
}
