/*
 * Supplies Compose code with a StateStore. It holds a composition local for providing and reading
 * the store, and a factory that creates a DefaultStateStore from a map of saved values and a
 * canBeSaved predicate.
 */
package unnamed;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

public final class SaveableStateSupport {
    /**
     * Reading this local where no value was provided yields null, from EmptyStateStoreInitializer.
     */
    public static final ProvidableCompositionLocal<StateStore> LOCAL_STATE_STORE = CompositionLocalKt.staticCompositionLocalOf(EmptyStateStoreInitializer.INSTANCE);

    public static final StateStore createSaveableStateHolder(Map<String, ? extends List<? extends Object>> map, Function1<Object, Boolean> canBeSaved) {
        Intrinsics.checkNotNullParameter(canBeSaved, "canBeSaved");
        return new DefaultStateStore(map, canBeSaved);
    }

    public static final ProvidableCompositionLocal<StateStore> getLocalStateStore() {
        return LOCAL_STATE_STORE;
    }
}
