/*
 * Builds a kotlin Lazy for a chosen thread-safety mode. SYNCHRONIZED and synchronizedLazy use
 * LazyKt.lazy's default locking. PUBLICATION lets racing threads compute but keeps one result.
 * NONE returns an UnsafeLazyImpl with no locking, meant for use from a single thread.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.UnsafeLazyImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public class LazyFactory {
    public static final <T> Lazy<T> createLazy(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        Lazy lazy;
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        switch (mode) {
            case SYNCHRONIZED:
                lazy = LazyKt.lazy(initializer);
                break;
            case PUBLICATION:
                lazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
                break;
            case NONE:
                lazy = new UnsafeLazyImpl<>(initializer);
                break;
            default:
                // Reached only for a mode value outside the three cases.
                throw new NoWhenBranchMatchedException();
        }
        return lazy;
    }

    public static final <T> Lazy<T> synchronizedLazy(Function0<? extends T> initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        return LazyKt.lazy(initializer);
    }
}
