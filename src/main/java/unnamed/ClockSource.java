package unnamed;

/** The field of the measurement flags' holder UptimeProvider reads to load it; no member read. */
public final class ClockSource {
}
