/*
 * Interface for objects that free their resources when dispose is called.
 */
package unnamed;

public interface Releasable {
    void dispose();
}
