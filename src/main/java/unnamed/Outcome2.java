/*
 * Serializable outcome type. empty() returns the shared OutcomeEmpty instance, and of wraps a
 * value in a new OutcomeSuccess.
 */
package unnamed;

import java.io.Serializable;

public abstract class Outcome2 implements Serializable {
    public static Outcome2 empty() {
        return OutcomeEmpty.INSTANCE;
    }

    public static Outcome2 of(Object value) {
        return new OutcomeSuccess(value);
    }

    public abstract Object getValue();

    public abstract boolean isSuccess();
}
