/*
 * Supplies one of four objects, chosen by a kind code that the constructor used fixes. The
 * no-argument constructor selects a new single-thread I/O executor, the byte[] one a single-thread
 * background executor, the char[] one a new TaskBuilder and the short[] one a new SchedulerHelper.
 * The array arguments are never read; only their type picks the overload.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorSupplier
  implements ValueProvider3
{
  public final int kind;
  
  public ExecutorSupplier()
  {
    kind = 0;
  }
  
  public ExecutorSupplier(byte[] paramArrayOfByte)
  {
    kind = 1;
  }
  
  public ExecutorSupplier(char[] paramArrayOfChar)
  {
    kind = 2;
  }
  
  public ExecutorSupplier(short[] paramArrayOfShort)
  {
    kind = 3;
  }
  
  public static Executor createBackgroundExecutor()
  {
    // Each call creates a new executor with its own thread, so repeated get calls do not share
    // one.
    ExecutorService localExecutorService = Executors.newSingleThreadExecutor(ThreadFactories.backgroundThreadFactory);
    Preconditions.checkNotNull(localExecutorService);
    return localExecutorService;
  }
  
  public static Executor createIoExecutor()
  {
    ExecutorService localExecutorService = Executors.newSingleThreadExecutor(ThreadFactories.ioThreadFactory);
    Preconditions.checkNotNull(localExecutorService);
    return localExecutorService;
  }
  
  public static SchedulerHelper createSchedulerHelper()
  {
    return new SchedulerHelper();
  }
  
  public static TaskBuilder createTaskBuilder()
  {
    return new TaskBuilder();
  }
  
  // the constructor overload chosen at creation decides what is supplied
  public final Object get()
  {
    int i = kind;
    if (i == 0) {
      return createIoExecutor();
    }
    // Any kind other than 0, 1 or 2 falls through to SchedulerHelper. This covers kind 3 from the
    // short[] constructor.
    if (i != 1)
    {
      if (i != 2) {
        return createSchedulerHelper();
      }
      return createTaskBuilder();
    }
    return createBackgroundExecutor();
  }
}
