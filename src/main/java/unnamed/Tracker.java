package unnamed;

/** A tracker a TrackerTransformer hands on; no member of it is read. */
public interface Tracker {
}
