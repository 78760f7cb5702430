package unnamed;

/**
 * Key for context elements that capture state with createState and later put it back with
 * restoreState.
 */
public interface StateRestorer<S> extends ExecutionContext.Key {
    S createState(ExecutionContext elem);

    void restoreState(ExecutionContext elem, S state);
}
