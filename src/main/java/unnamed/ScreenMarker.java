package unnamed;

/**
 * Declares no members of its own; only the marker contract (MarkerContract) applies.
 */
public interface ScreenMarker extends MarkerContract {
}
