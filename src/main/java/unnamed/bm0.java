package unnamed;

/** A clock ContextBoundService is built with (a wall clock and a monotonic one); no caller reads it. */
public interface bm0 {
}
