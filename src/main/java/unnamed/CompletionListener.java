package unnamed;

/**
 * Callback invoked with the finished task, typed by its result.
 */
public interface CompletionListener<TResult> {
    void onComplete(ex7<TResult> task);
}
