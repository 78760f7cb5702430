package unnamed;

/** The field of the measurement flags' holder ZeroValueProvider reads to load it; no member read. */
public final class ResultKey {
}
