package unnamed;

/**
 * A task's result, whose value ResultDispatchTask hands to its BundleFactory.
 */
public final class TaskResult {
    public final Object value;

    public TaskResult(Object value) {
        this.value = value;
    }
}
