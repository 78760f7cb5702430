package unnamed;

/**
 * Declares no members of its own; only the BaseMarker contract applies.
 */
public interface ScreenMarker extends BaseMarker {
}
