/*
 * Default-value lambda for LocalDensity. Invoking it throws IllegalStateException via
 * failNotProvided, so density must be provided before content reads it.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.KotlinNothingValueException;

public final class LocalDensityDefault extends Lambda<Density> implements Function0<Density> {
    public static final LocalDensityDefault instance = new LocalDensityDefault();

    public LocalDensityDefault() {
        super(0);
    }

    @Override
    public final Density invoke() {
        CompositionLocals.failNotProvided("LocalDensity");
        throw new KotlinNothingValueException();
    }
}
