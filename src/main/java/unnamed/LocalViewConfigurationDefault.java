/*
 * Default-value lambda for LocalViewConfiguration. Invoking it always throws IllegalStateException
 * via CompositionLocals.failNotProvided, so content needs a provider, and the trailing throw never
 * runs.
 */
package unnamed;

import androidx.compose.ui.platform.ViewConfiguration;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.KotlinNothingValueException;

public final class LocalViewConfigurationDefault extends Lambda<ViewConfiguration> implements Function0<ViewConfiguration> {
    public static final LocalViewConfigurationDefault instance = new LocalViewConfigurationDefault();

    public LocalViewConfigurationDefault() {
        super(0);
    }

    @Override
    public final ViewConfiguration invoke() {
        CompositionLocals.failNotProvided("LocalViewConfiguration");
        throw new KotlinNothingValueException();
    }
}
