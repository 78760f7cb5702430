/*
 * Generic single-method function turning an input of type T into a U.
 */
package unnamed;

public interface Mapper<T,U> {
    U apply(T input);
}
