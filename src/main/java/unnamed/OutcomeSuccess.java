/*
 * Holds the value of a successful Outcome2: getValue returns it unchanged, even when null, and
 * isSuccess is always true.
 */
package unnamed;

/**
 * The Outcome2 holding a value (Outcome2.of(value)).
 */
public final class OutcomeSuccess extends Outcome2 {
    public final Object value;

    public OutcomeSuccess(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public boolean isSuccess() {
        return true;
    }
}
