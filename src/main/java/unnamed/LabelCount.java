/*
 * Mutable pair of a label and an int count, defaulting to null and 0.
 */
package unnamed;

public final class LabelCount {
    public String label;
    public int count;
}
