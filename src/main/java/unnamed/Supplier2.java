/*
 * Generic no-argument supplier whose get returns a value of type T.
 */
package unnamed;

public interface Supplier2<T> {
  T get();
}
