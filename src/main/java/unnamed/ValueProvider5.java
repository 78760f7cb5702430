/*
 * Single getter that hands out an OrderRepository.
 */
package unnamed;

public interface ValueProvider5 {
    OrderRepository getValue();
}
