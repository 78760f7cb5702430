/*
 * Pairs a value with a ValueTag for its type; both fields are fixed at construction.
 */
package unnamed;

public final class TaggedValue {
    public final ValueTag type;
    public final Object value;

    public TaggedValue(ValueTag type, Object value) {
        this.type = type;
        this.value = value;
    }
}
