package unnamed;

public final class SelectionStates {
   public static final Object notSelected = new Token("NOT_SELECTED");
   public static final Object alreadySelected = new Token("ALREADY_SELECTED");
   public static final Object undecided = new Token("UNDECIDED");
   public static final Object resumed = new Token("RESUMED");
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
