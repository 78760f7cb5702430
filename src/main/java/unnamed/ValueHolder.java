/*
 * Abstract IntBase subclass carrying one value set at construction. The field is public and
 * non-final, so it can change afterwards.
 */
package unnamed;

public abstract class ValueHolder<T> extends IntBase {
    public T value;

    public ValueHolder(T t) {
        this.value = t;
    }

    public final T getValue() {
        return this.value;
    }
}
