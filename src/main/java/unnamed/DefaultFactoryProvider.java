/*
 * A ProvidableCompositionLocal whose default comes from a factory; the factory's null check runs
 * after the superclass constructor has already received it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultFactoryProvider<T> extends ProvidableCompositionLocal<T> {
    public DefaultFactoryProvider(Function0<? extends T> defaultFactory) {
        super(defaultFactory, null);
        Intrinsics.checkNotNullParameter(defaultFactory, "defaultFactory");
    }
}
