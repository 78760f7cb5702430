/*
 * An interface with one no-argument method that returns a boolean.
 */
package unnamed;

public interface SyntheticDataFlags {
    boolean zza();
}
