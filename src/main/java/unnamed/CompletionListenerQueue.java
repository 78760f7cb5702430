/*
 * Collects completion listeners and calls each one with the same Task, in the order they were
 * enqueued. enqueue and drain share the queue and the running flag under one lock. The queue is
 * created lazily on the first enqueue.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import java.util.ArrayDeque;
import java.util.Queue;

/**
 * 监听器队列，回调按入队顺序串行执行
 */
public final class CompletionListenerQueue<TResult> {
   public final Object lock = new Object();

   public Queue<CompletionListener<TResult>> listeners;

   // 标记是否正在清空了队列
   public boolean running;

   /**
    * 1、入队，线程安全
    */
   public final void enqueue(CompletionListener<TResult> listener) {
      synchronized (lock) {
         if (listeners == null) {
            listeners = new ArrayDeque<>();
         }
         listeners.add(listener);
      }
   }
   
   /**
    * 2、清空队列，依次回调每个监听器
    */
   public final void drain(Task<TResult> task) {
      synchronized (lock) {
         // Before any enqueue the queue is null and drain does nothing. A drain started while
         // another is running returns at once, leaving the remaining work to the first drain.
         if (listeners == null || running) {
            // 若队列为null或者正在清空队列，立刻返回
            return;
         }
         // 设置标志位正在清空队列
         running = true;
      }

      // 开始同步依次执行
      while (true) {
         CompletionListener<TResult> listener;
         synchronized (lock) {
            // Each listener is polled under the lock but called outside it. A listener enqueued
            // during a drain is therefore picked up by that same loop before running is cleared.
            listener = listeners.poll();
            if (listener == null) {
               // 清除标志，返回
               running = false;
               return;
            }
         }

         // 调用监听器的回调
         listener.onComplete(task);
      }
   }
}
