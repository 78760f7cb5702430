/*
 * Single-method contract that maps one object to another, untyped in both directions.
 */
package unnamed;

public interface Transformer {

    Object transform(Object item);
}
