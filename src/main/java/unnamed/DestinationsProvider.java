package unnamed;

/**
 * Wrapper for a set of the predefined [Destination]s.
 */
public final class DestinationsProvider implements DestinationsSource {
   /**
    * Built once when the class loads and shared by every caller.
    */
   public static final Destination[] DESTINATIONS = ArrayFactory.create(RawDestinations.load());

   @Override
   public Destination[] getDestinations() {
      // The same array instance is returned each time, so any change to its elements is seen by
      // all callers.
      return DESTINATIONS;
   }
}
