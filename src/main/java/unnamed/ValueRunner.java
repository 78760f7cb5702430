/*
 * Runs a Computation and returns its result, whose type the caller chooses.
 */
package unnamed;

public interface ValueRunner {
    <T> T execute(Computation<T> concatenator);

    interface Computation<T> {
        T compute();
    }
}
