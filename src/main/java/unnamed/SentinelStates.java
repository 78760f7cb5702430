package unnamed;

import kotlinx.coroutines.internal.Symbol;

public final class SentinelStates {
   /**
    * Fixed shared markers, one instance each for the whole process.
    */
   public static final Symbol NULL_STATE = new Symbol("NULL");
   public static final Symbol UNINITIALIZED_STATE = new Symbol("UNINITIALIZED");
   public static final Symbol DONE_STATE = new Symbol("DONE");
}
