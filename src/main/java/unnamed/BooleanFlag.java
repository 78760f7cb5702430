/*
 * Declares a single query that reports whether a flag is currently on.
 */
package unnamed;

public interface BooleanFlag {
    boolean isEnabled();
}
