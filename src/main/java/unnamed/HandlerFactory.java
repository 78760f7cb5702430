/*
 * Abstracts creating an EventHandler for an EventBus and checking the current thread.
 * LooperHandlerFactory ties both to one Looper: handlers post through it, and the check compares
 * it with Looper.myLooper().
 */
package unnamed;

import android.os.Looper;

public interface HandlerFactory {
   EventHandler createHandler(EventBus eventBus);

   boolean isOnLooperThread();

   public class LooperHandlerFactory implements HandlerFactory {
      public final Looper looper;

      public LooperHandlerFactory(Looper looper) {
         this.looper = looper;
      }

      @Override
      public EventHandler createHandler(EventBus eventBus) {
         return new PostingHandler(eventBus, this.looper, 10);
      }

      @Override
      public boolean isOnLooperThread() {
         return this.looper == Looper.myLooper();
      }
   }
}
