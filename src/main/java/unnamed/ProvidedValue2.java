/*
 * Immutable holder pairing a BaseStateStore with a value and a flag saying whether that value may
 * be overridden.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ProvidedValue2<T> {

    public final BaseStateStore<T> compositionLocal;
    public final boolean canOverride;
    public final T value;

    public ProvidedValue2(BaseStateStore<T> compositionLocal, T value, boolean canOverride) {
        // Only the store is checked for null; the value may be null.
        Intrinsics.checkNotNullParameter(compositionLocal, "compositionLocal");
        this.compositionLocal = compositionLocal;
        this.value = value;
        this.canOverride = canOverride;
    }

    public final boolean getCanOverride() {
        return this.canOverride;
    }

    public final BaseStateStore<T> getCompositionLocal() {
        return this.compositionLocal;
    }

    public final T getValue() {
        return this.value;
    }
}
