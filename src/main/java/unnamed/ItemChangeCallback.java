/*
 * Listener notified with lists of string items that were added or removed.
 */
package unnamed;

import java.util.List;

public interface ItemChangeCallback {
    void onItemsAdded(List<String> items);

    void onItemsRemoved(List<String> items);
}
