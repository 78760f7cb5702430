/*
 * Emitter that never emits anything: every emit call throws the stored error, whatever value is
 * passed in.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ErrorEmitter implements Emitter<Object> {
   public final Throwable error;

   public ErrorEmitter(Throwable error) {
      this.error = error;
   }

   @Override
   public Object emit(Object value, Continuation<? super Unit> completion) {
      try {
         Throwable error = this.error;
         throw error;
      } catch (Throwable thrown) {
          // Rethrows the caught throwable unchanged, without wrapping it, so callers see the
          // original error type even when it is checked.
          throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
      throw (T)throwable;
   }
}
