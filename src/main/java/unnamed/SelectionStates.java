/*
 * Shared sentinel values for selection state, plus one shared idle SequenceCounter. Each Symbol is
 * a distinct object compared by identity. A new Symbol with the same name would be a different
 * object, so callers must use these instances.
 */
package unnamed;
import kotlinx.coroutines.internal.Symbol;

public final class SelectionStates {
   public static final Object notSelected = new Symbol("NOT_SELECTED");
   public static final Object alreadySelected = new Symbol("ALREADY_SELECTED");
   public static final Object undecided = new Symbol("UNDECIDED");
   public static final Object resumed = new Symbol("RESUMED");
   /**
    * Created once; every call to getIdle returns this same instance.
    */
   public static final SequenceCounter idle = new SequenceCounter();

   public static final Object getResumed() {
      return resumed;
   }

   public static final SequenceCounter getIdle() {
      return idle;
   }

   public static final Object getUndecided() {
      return undecided;
   }

   public static final Object getAlreadySelected() {
      return alreadySelected;
   }

   public static final Object getNotSelected() {
      return notSelected;
   }
}
