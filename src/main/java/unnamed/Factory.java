/*
 * Single-method contract that produces a Retrofit instance on each create call.
 */
package unnamed;

public interface Factory {
    retrofit2.Retrofit create();
}
