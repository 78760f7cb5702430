/*
 * Single-method callback contract: apply takes no arguments and returns nothing.
 */
package unnamed;

public interface ApplyAction {
    void apply();
}
