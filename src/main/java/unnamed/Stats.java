package unnamed;

/**
 * What StatsFactory builds, new on each call (no member is read).
 */
public final class Stats {
}
