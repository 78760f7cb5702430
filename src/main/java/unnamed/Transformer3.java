/*
 * Generic single-method interface that maps a value of type F to a value of type T.
 */
package unnamed;

public interface Transformer3<F, T> {
    T transform(F f);
}
