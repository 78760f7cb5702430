/*
 * Zero-argument Kotlin function whose invoke always returns null, serving as the default
 * StateStore factory; the shared INSTANCE means no others are needed.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyStateStoreInitializer extends Lambda<StateStore> implements Function0<StateStore> {
    public static final EmptyStateStoreInitializer INSTANCE = new EmptyStateStoreInitializer();

    public EmptyStateStoreInitializer() {
        super(0);
    }

    @Override
    public final StateStore invoke() {
        return null;
    }
}
