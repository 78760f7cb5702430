/*
 * Runs every task from a TaskSource through a TaskProcessor in two hops. start() posts a job to
 * the executor, that job hands work to the scheduler, and the scheduled job iterates the tasks.
 */
package unnamed;

import java.util.concurrent.Executor;

public class BatchTaskRunner {
   public final Executor executor;
   public final TaskSource source;
   public final TaskProcessor processor;
   public final ValueRunner scheduler;

   public BatchTaskRunner(Executor executorService, TaskSource source,
                          TaskProcessor processor, ValueRunner scheduler) {
      this.executor = executorService;
      this.source = source;
      this.processor = processor;
      this.scheduler = scheduler;
   }

   private Object processAll() {
      for(Task3 task : this.source.getTasks()) {
         // Each task is processed with the fixed second argument 1.
         this.processor.process(task, 1);
      }

      return null;
   }

   private void runProcessing() {
      // The task list is read inside the scheduled job, so it reflects the source when the job
      // runs, not when start() was called.
      this.scheduler.execute(() -> processAll());
   }

   public void start() {
      this.executor.execute(() -> runProcessing());
   }
}
