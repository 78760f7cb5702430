/*
 * Three-way int comparison that returns only -1, 0 or 1.
 */
package unnamed;

public final class IntComparator {
    public static int compare(int i, int i2) {
        if (i == i2) {
            return 0;
        }
        return i < i2 ? -1 : 1;
    }
}
