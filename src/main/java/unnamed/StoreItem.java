package unnamed;

/**
 * An item an ItemStore holds (no member read).
 */
public interface StoreItem {
}
