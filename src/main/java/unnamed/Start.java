package unnamed;

/**
 * What a StartWrapper wraps (no member of it is read).
 */
public interface Start {
}
