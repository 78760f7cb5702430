package unnamed;

/** The tag {@link FeatureKey}'s constructor takes (no member of it is read). */
public final class KeyMarker {
}
