/*
 * Two-way conversion between a value and its saveable form.
 */
package unnamed;

public interface StateConverter<Original, Saveable> {
    Original restore(Saveable saveable);

    Saveable save(Predicate2 predicate2, Original original);
}
