/*
 * Default-value lambda for LocalWindowInfo. With no provider, invoking this throws
 * IllegalStateException through failNotProvided, and the next throw is unreachable.
 */
package unnamed;

import androidx.compose.ui.platform.WindowInfo;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.KotlinNothingValueException;

public final class LocalWindowInfoDefault extends Lambda<WindowInfo> implements Function0<WindowInfo> {
    public static final LocalWindowInfoDefault instance = new LocalWindowInfoDefault();

    public LocalWindowInfoDefault() {
        super(0);
    }

    @Override
    public final WindowInfo invoke() {
        CompositionLocals.failNotProvided("LocalWindowInfo");
        throw new KotlinNothingValueException();
    }
}
