package unnamed;

/**
 * The Outcome2 without a value (Outcome2.empty()): it is not a success and has no value to read.
 */
public final class OutcomeEmpty extends Outcome2 {
    public static final OutcomeEmpty INSTANCE = new OutcomeEmpty();

    @Override
    public Object getValue() {
        throw new IllegalStateException("Outcome2.getValue() cannot be called on an empty value");
    }

    @Override
    public boolean isSuccess() {
        return false;
    }
}
