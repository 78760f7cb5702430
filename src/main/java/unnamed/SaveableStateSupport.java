package unnamed;

import java.util.List;
import java.util.Map;

public final class SaveableStateSupport {
    public static final LocalHolder<StateStore> LOCAL_STATE_STORE = LocalHolders.staticOf(EmptyStateStoreInitializer.INSTANCE);

    /**
     * Only canBeSaved is checked for null; map is passed through unchecked, so a null map reaches
     * DefaultStateStore.
     */
    public static final StateStore createSaveableStateHolder(Map<String, ? extends List<? extends Object>> map, Function1<Object, Boolean> canBeSaved) {
        RuntimeChecks.checkNotNullParameter(canBeSaved, "canBeSaved");
        return new DefaultStateStore(map, canBeSaved);
    }

    public static final LocalHolder<StateStore> getLocalStateStore() {
        return LOCAL_STATE_STORE;
    }
}
