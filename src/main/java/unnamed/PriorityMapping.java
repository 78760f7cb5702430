/*
 * Two-way lookup between datatransport Priority values and int codes; both tables are filled once
 * in the static initializer. Only DEFAULT, VERY_LOW and HIGHEST are mapped, to 0, 1 and 2. Any
 * other priority makes toValue throw, and any other int makes fromValue throw.
 */
package unnamed;

import android.util.SparseArray;

import com.google.android.datatransport.Priority;

import java.util.HashMap;

public final class PriorityMapping {
    public static SparseArray<Priority> reverseMapping = new SparseArray<>();
    public static HashMap<Priority, Integer> mapping;

    public static int toValue(Priority priority) {
        Integer num = mapping.get(priority);
        if (num != null) {
            return num.intValue();
        }
        throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
    }

    public static Priority fromValue(int value) {
        Priority priority = reverseMapping.get(value);
        if (priority != null) {
            return priority;
        }
        throw new IllegalArgumentException("Unknown Priority for value " + value);
    }

    static {
        HashMap<Priority, Integer> hashMap = new HashMap<>();
        mapping = hashMap;
        hashMap.put(Priority.DEFAULT, 0);
        mapping.put(Priority.VERY_LOW, 1);
        mapping.put(Priority.HIGHEST, 2);
        // The reverse table is built from the forward map, so the two always hold the same pairs.
        for (Priority priority : mapping.keySet()) {
            reverseMapping.append(mapping.get(priority).intValue(), priority);
        }
    }
}
