/*
 * Kotlin zero-argument function object whose invoke returns null. One shared INSTANCE is used, and
 * super(0) records an arity of zero.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.ProvidedValue;

public final class NullValueSupplier extends Lambda<ProvidedValue> implements Function0<ProvidedValue> {
    public static final NullValueSupplier INSTANCE = new NullValueSupplier();

    public NullValueSupplier() {
        super(0);
    }

    @Override
    public final ProvidedValue invoke() {
        return null;
    }
}
