package unnamed;

/** The options of a ground overlay, as MapDelegate2.addGroundOverlay takes them. */
public final class GroundOverlayOptions {
}
