package unnamed;

/** Turns a tracker into the one to use (IdentityTransform gives it back as it is). */
public interface TrackerTransformer {
    Tracker transform(Tracker tracker);
}
