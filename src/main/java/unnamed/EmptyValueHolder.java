/*
 * Holds one shared lazy provider built from NullValueSupplier, whose invoke returns a null
 * ProvidedValue.
 */
package unnamed;

import androidx.compose.runtime.ProvidedValue;

public final class EmptyValueHolder {
    public static final DefaultFactoryProvider<ProvidedValue> emptyValue = LazyFactoriesKt.createLazy(NullValueSupplier.INSTANCE);

    public static final DefaultFactoryProvider<ProvidedValue> getEmptyValue() {
        return emptyValue;
    }
}
