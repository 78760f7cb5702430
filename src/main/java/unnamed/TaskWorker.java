package unnamed;

/**
 * The work a RunnableTask runs: prepare, execute with the completion, finish.
 */
public interface TaskWorker {
    void prepare();

    void execute(Runnable completion);

    void finish();
}
