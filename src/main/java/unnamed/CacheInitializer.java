/*
 * Default-value factory for the cache composition local: a singleton no-argument function whose
 * invoke returns null, so a read with no provider above it gets no registrar.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectionRegistrar;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CacheInitializer extends Lambda<SelectionRegistrar> implements Function0<SelectionRegistrar> {
    public static final CacheInitializer INSTANCE = new CacheInitializer();

    public CacheInitializer() {
        super(0);
    }

    @Override
    public final SelectionRegistrar invoke() {
        return null;
    }
}
