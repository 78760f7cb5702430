package unnamed;

/**
 * What EnabledFlag's transformation takes (no member is read).
 */
public interface Payload {
}
