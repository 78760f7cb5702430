/*
 * Mutable holder for one value whose type is bounded by HasStatus.
 */
package unnamed;

public class ValueHolder2<T extends HasStatus> {
    public T value;

    public T getValue() {
        return this.value;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
