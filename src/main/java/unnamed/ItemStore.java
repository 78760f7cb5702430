/*
 * Finds one stored item by its id, or returns the list of items.
 */
package unnamed;

import java.util.List;

public interface ItemStore {
    StoreItem findItem(String id);

    List<StoreItem> getItems();
}
