package unnamed;

/**
 * Told when a task it waits on has finished (ResultCallback6 tells it on the task's success).
 */
public interface CompletionSignal {
    void complete();
}
