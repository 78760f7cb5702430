/*
 * Index bounds check that accepts an index from 0 through size inclusive and builds its failure
 * message with Guava's lenientFormat.
 */
package unnamed;

import com.google.common.base.Strings;

public final class Preconditions2 {
    /**
     * Example: index 7 with size 5 gives "index (7) must not be greater than size (5)"; a negative
     * size with a non-negative index throws IllegalArgumentException instead.
     */
    public static String formatCheckMessage(int index, int size, String desc) {
        if (index < 0) {
            return Strings.lenientFormat("%s (%s) must not be negative", desc, Integer.valueOf(index));
        }
        if (size >= 0) {
            return Strings.lenientFormat("%s (%s) must not be greater than size (%s)", desc, Integer.valueOf(index), Integer.valueOf(size));
        }
        StringBuilder sb = new StringBuilder(26);
        sb.append("negative size: ");
        sb.append(size);
        throw new IllegalArgumentException(sb.toString());
    }

    public static int checkIndex(int index, int size, String desc) {
        if (index >= 0 && index <= size) {
            return index;
        }
        throw new IndexOutOfBoundsException(formatCheckMessage(index, size, "index"));
    }
}
