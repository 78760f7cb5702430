/*
 * Creates a Screen for a given resource string.
 */
package unnamed;

public interface ResourceFactory {
    Screen create(String resource);
}
