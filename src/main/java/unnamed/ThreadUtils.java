/*
 * Helpers for background work on Android. newThreadPool makes a one-worker pool whose threads set
 * an Android priority before running. executeWithCallback runs a Callable on an executor and posts
 * the result to the caller's looper, or to the main looper. callWithTimeout waits a bounded number
 * of milliseconds for a submitted Callable. PriorityThreadFactory carries the priority to each
 * worker thread. CallbackRunnable carries the handler, callable and callback.
 */
package unnamed;
import android.os.Looper;
import androidx.core.util.Consumer;

import android.os.Handler;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ThreadUtils {
   public static ThreadPoolExecutor newThreadPool(String name, int priority, int keepAliveTimeMs) {
      ThreadFactory threadFactory = new ThreadUtils.PriorityThreadFactory(name, priority);
      // Core size 0, maximum 1, and an unbounded queue. The executor grows past core only when the
      // queue refuses work, which never happens here, so it keeps at most one worker. Tasks run
      // one at a time in submission order.
      ThreadPoolExecutor threadPool = new ThreadPoolExecutor(0, 1, keepAliveTimeMs, TimeUnit.MILLISECONDS, new LinkedBlockingDeque(), threadFactory);
      // An idle worker ends after keepAliveTimeMs, and a new one starts for the next task.
      threadPool.allowCoreThreadTimeOut(true);
      return threadPool;
   }

   public static <T> void executeWithCallback(Executor executor, Callable<T> callable, Consumer<T> callback) {
      // Captures the calling thread's looper now, so the callback runs there later; a thread
      // without a looper falls back to the main looper.
      Handler handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
      CallbackRunnable<T> runnable = new CallbackRunnable<T>(handler, callable, callback);
      executor.execute(runnable);
   }

   public static <T> T callWithTimeout(ExecutorService executorService, Callable<T> callable, int timeout) throws InterruptedException {
      Future<T> future = executorService.submit(callable);

      try {
         // timeout is in milliseconds; a value of 500 waits up to 500 ms.
         T result = future.get((long)timeout, TimeUnit.MILLISECONDS);
         return result;
      } catch (ExecutionException e) {
         // The Callable's own failure, carried inside the ExecutionException, is rethrown as an
         // unchecked RuntimeException.
         throw new RuntimeException(e);
      } catch (InterruptedException e) {
         throw e;
      } catch (TimeoutException e) {
         // A timeout surfaces as an InterruptedException with the message timeout, not as a
         // TimeoutException. The future is not cancelled, so the task keeps running.
         throw new InterruptedException("timeout");
      }
   }

   public static class PriorityThreadFactory implements ThreadFactory {
      public String name;
      public int priority;

      public PriorityThreadFactory(String name, int priority) {
         this.name = name;
         this.priority = priority;
      }

      @Override
      public Thread newThread(Runnable runnable) {
         return new PriorityThreadFactory.PriorityThread(runnable, this.name, this.priority);
      }

      public static class PriorityThread extends Thread {
         public final int priority;

         public PriorityThread(Runnable runnable, String name, int priority) {
            super(runnable, name);
            this.priority = priority;
         }

         @Override
         public void run() {
            // Sets the priority from inside the thread, because Process.setThreadPriority applies
            // to the calling thread. The value uses Android's priority scale, not the 1 to 10
            // scale of Thread.setPriority.
            android.os.Process.setThreadPriority(this.priority);
            super.run();
         }
      }
   }

   public static class CallbackRunnable<T> implements Runnable {
      public Callable<T> callable;
      public Handler handler;
      public Consumer<T> callback;

      public CallbackRunnable(Handler handler, Callable<T> callable, Consumer<T> callback) {
         this.callable = callable;
         this.callback = callback;
         this.handler = handler;
      }

      @Override
      public void run() {
         Object result = null;

         // Any Exception from the callable is swallowed, and the callback still runs, receiving
         // null.
         try {
            result = this.callable.call();
         } catch (Exception e) {
         }

         final Consumer<T> callbackLocal = this.callback;
         final T resultLocal = (T)result;
         // Posting to the handler moves the callback onto the looper captured in
         // executeWithCallback, off the executor thread.
         this.handler.post(new Runnable() {
            @Override
            public void run() {
               callbackLocal.accept(resultLocal);
            }
         });
      }
   }
}
