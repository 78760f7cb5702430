package unnamed;

public final class SentinelStates {
   /**
    * Fixed shared markers, one instance each for the whole process.
    */
   public static final Token NULL_STATE = new Token("NULL");
   public static final Token UNINITIALIZED_STATE = new Token("UNINITIALIZED");
   public static final Token DONE_STATE = new Token("DONE");
}
