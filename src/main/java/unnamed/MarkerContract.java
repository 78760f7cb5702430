package unnamed;

/**
 * The marker interface ScreenMarker extends under the name BaseMarker (the built BaseMarker is the
 * dashboard's sealed result class, which an interface can't extend): no file names a member of it.
 */
public interface MarkerContract {
}
