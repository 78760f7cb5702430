/*
 * Dagger provider that returns the holder's item on each get, through the static provideValue. It
 * throws NullPointerException if getItem returns null.
 */
package unnamed;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ItemProvider implements Provider<ItemHolder.Item> {

    public final ItemHolder handler;

    public ItemProvider(ItemHolder handler) {
        this.handler = handler;
    }

    public static ItemProvider create(ItemHolder handler) {
        return new ItemProvider(handler);
    }

    @Override
    public ItemHolder.Item get() {
        return provideValue(this.handler);
    }

    public static ItemHolder.Item provideValue(ItemHolder handler) {
        return Preconditions.checkNotNull(handler.getItem());
    }
}
