package unnamed;

/**
 * An element of an ItemCollection (no member read).
 */
public interface CollectionItem {
}
