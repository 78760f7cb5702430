/*
 * Static helpers that assign an EntryPointWidget's store and mapper-typed callback fields
 * directly, with no null check or other validation.
 */
package unnamed;

import com.evtevex.rider.activeness_impl.domain.entity.EntryPointEntity;

public final class EntryPointFieldSetters {
    public static void setStore(EntryPointWidget instance, ActivenessInteractor store) {
        instance.store = store;
    }

    public static void setCallback(EntryPointWidget instance, Mapper3<EntryPointEntity, EntryPointItem> mapper) {
        instance.callback = mapper;
    }
}
