/*
 * Single-method source of a String, produced on each call to get.
 */
package unnamed;

public interface StringProvider {
    String get();
}
