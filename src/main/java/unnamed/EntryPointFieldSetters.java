package unnamed;

import com.evtevex.rider.activeness_impl.domain.entity.EntryPointEntity;

public final class EntryPointFieldSetters {
    /**
     * Plain field assignments; the passed values are not checked.
     */
    public static void setStore(EntryPointHost instance, EntryPointStore store) {
        instance.store = store;
    }

    public static void setCallback(EntryPointHost instance, Mapper<EntryPointEntity, EntryPointItem> mapper) {
        instance.callback = mapper;
    }
}
