/*
 * Collects item delegates in insertion order, and add returns this for chaining.
 */
package unnamed;

import java.util.LinkedList;
import java.util.List;

public final class ItemList {
    public final LinkedList<ItemDelegate<Item>> items = new LinkedList<>();

    @SuppressWarnings("unchecked")
    public <T extends Item> ItemList add(ItemDelegate<T> item) {
        // The unchecked cast lets delegates of any Item subtype share one list.
        items.add((ItemDelegate<Item>) item);
        return this;
    }

    public List<ItemDelegate<Item>> getItems() {
        return items;
    }
}
