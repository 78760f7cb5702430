/*
 * Single-method interface for anything that can report a boolean value.
 */
package unnamed;

public interface BooleanSource {
    boolean getValue();
}
