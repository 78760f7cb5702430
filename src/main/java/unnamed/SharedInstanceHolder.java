/*
 * Holds one mutable static SharedInstance reference, null until assigned.
 */
package unnamed;

public final class SharedInstanceHolder {
    public static SharedInstance INSTANCE;
}
