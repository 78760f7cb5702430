/*
 * Runs a TaskWorker through prepare, then execute with the completion callback, then finish, in
 * that order on the calling thread.
 */
package unnamed;

public final class RunnableTask implements Runnable {
  public final TaskWorker worker;
  public final Runnable completion;

  @Override
  public final void run() {
    worker.prepare();
    worker.execute(completion);
    worker.finish();
  }

  public RunnableTask(TaskScope context, TaskWorker worker, Runnable completion) {
    this.worker = worker;
    this.completion = completion;
  }
}
