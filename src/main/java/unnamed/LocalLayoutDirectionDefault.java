/*
 * Default-value lambda for LocalLayoutDirection. With no provider, invoking this throws
 * IllegalStateException through failNotProvided, and the next line is unreachable.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.KotlinNothingValueException;

public final class LocalLayoutDirectionDefault extends Lambda<LayoutDirection> implements Function0<LayoutDirection> {
    public static final LocalLayoutDirectionDefault instance = new LocalLayoutDirectionDefault();

    public LocalLayoutDirectionDefault() {
        super(0);
    }

    @Override
    public final LayoutDirection invoke() {
        CompositionLocals.failNotProvided("LocalLayoutDirection");
        throw new KotlinNothingValueException();
    }
}
