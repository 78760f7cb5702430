/*
 * Keeps items in an ArrayList ordered by long key so lookups can binary-search. Several items may
 * share a key, so indexOf and remove narrow a key match down to one item by its id.
 */
package ru.pelraro.libverify.storage.smsdb;

import java.util.ArrayList;

class LongSortedArray<T extends LongSortedArray.SortedItem> {
    private final ArrayList<T> items = new ArrayList<>();

    /**
     * Returns the index of some item with this key, or ~insertionPoint (always negative) if none
     * matches. For keys [10, 20, 30] and key 25, low ends at 2 and the result is ~2 = -3.
     */
    private int findIndex(long key) {
        int low = 0;
        int high = items.size() - 1;
        while (low <= high) {
            // The unsigned shift keeps the midpoint non-negative even if low + high overflows int.
            int mid = (low + high) >>> 1;
            long midKey = items.get(mid).getKey();

            if (midKey < key)
                low = mid + 1;
            else if (midKey > key)
                high = mid - 1;
            else
                return mid; // key found
        }
        return ~low;  // INSERTION POINT
    }

    public int size() {
        return items.size();
    }

    /**
     * An absent key returns findIndex's negative insertion point, not -1, so callers test for any
     * negative value.
     */
    public int indexOf(T needle) {
        final int binaryIndex = findIndex(needle.getKey());
        if (binaryIndex < 0) {
            return binaryIndex;
        }

        // findIndex may land anywhere in a run of equal keys, so the run is scanned forward, then
        // backward, until a different key ends it.
        for (int index = binaryIndex; index < items.size(); ++index) {
            final SortedItem item = items.get(index);
            if (item.getKey() != needle.getKey()) {
                break;
            }
            if (item.getId() == needle.getId()) {
                return index;
            }
        }

        for (int index = binaryIndex - 1; index >= 0; --index) {
            final SortedItem item = items.get(index);
            if (item.getKey() != needle.getKey()) {
                break;
            }
            if (item.getId() == needle.getId()) {
                return index;
            }
        }

        return -1;
    }

    public T get(int index) {
        return items.get(index);
    }

    /**
     * With an existing equal key the value goes just before the found item, so it stays inside the
     * equal-key run.
     */
    public int insert(T value) {
        final int binaryIndex = findIndex(value.getKey());
        final int index;
        if (binaryIndex < 0) {
            index = ~binaryIndex;
            if (index == items.size()) {
                items.add(value);
                return index;
            }
        } else {
            index = binaryIndex;
        }

        items.add(index, value);
        return index;
    }

    public void remove(T value) {
        final int index = indexOf(value);
        if (index >= 0) {
            items.remove(index);
        }
    }

    @Override
    public String toString() {
        return "LongSortedArray{" +
                "items=" + items +
                '}';
    }

    public interface SortedItem {
        long getKey();

        long getId();
    }
}
