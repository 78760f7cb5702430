/*
 * Holds a single boolean value by passing it, boxed, to ValueHolder's constructor.
 */
package unnamed;

public final class BooleanWrapper extends ValueHolder<Boolean> {
    public BooleanWrapper(boolean value) {
        super(value);
    }
}
