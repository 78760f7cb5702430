/*
 * Single-method callback that takes no arguments and returns nothing, run through execute.
 */
package unnamed;

public interface VoidCallback {
    void execute();
}
