/*
 * Builds a new SlotItems on each get, passing it the SlotItemResponse-to-ListItem mapper taken
 * from the injected provider.
 */
package unnamed;

import javax.inject.Provider;

import com.evtevex.rider.reportsNewImpl.data.dto.SlotItemResponse;

public final class SlotItemsProvider implements Provider<SlotItems> {

    public final Provider<Mapper3<SlotItemResponse, ListItem>> provider;

    public SlotItemsProvider(Provider<Mapper3<SlotItemResponse, ListItem>> provider) {
        this.provider = provider;
    }

    public static SlotItemsProvider create(Provider<Mapper3<SlotItemResponse, ListItem>> provider) {
        return new SlotItemsProvider(provider);
    }

    public static SlotItems provideModel(Mapper3<SlotItemResponse, ListItem> provider) {
        return new SlotItems(provider);
    }

    @Override
    public SlotItems get() {
        // The mapper is fetched on every call, so its lifetime depends on that provider.
        return provideModel(provider.get());
    }
}
