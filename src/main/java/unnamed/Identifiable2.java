/*
 * Declares one accessor that returns an object's string identifier.
 */
package unnamed;

public interface Identifiable2 {
    String getId();
}
