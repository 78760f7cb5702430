/*
 * Composition local whose provided value is wrapped in a fixed StaticValueHolder rather than a
 * mutable state. When nothing is provided, the factory passed to the constructor supplies the
 * default.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.runtime.StaticValueHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultValueState<T> extends ProvidableCompositionLocal<T> {
    public DefaultValueState(Function0<? extends T> defaultFactory) {
        super(defaultFactory);
        Intrinsics.checkNotNullParameter(defaultFactory, "defaultFactory");
    }

    @Override
    public State<T> provided$runtime_release(T value, Composer composer, int changed) {
        // The start and end calls bracket the holder's creation in one replaceable group with this
        // key and must stay paired.
        composer.startReplaceableGroup(-1121811719);
        StaticValueHolder<T> valueHolder = new StaticValueHolder<>(value);
        composer.endReplaceableGroup();
        return valueHolder;
    }
}
