/*
 * Single-method test that reports whether an arbitrary object matches.
 */
package unnamed;

public interface Predicate2 {
	boolean matches(Object arg);

}
