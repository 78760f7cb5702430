package unnamed;

/**
 * The delegate of one kind of item an ItemList collects (no member read).
 */
public interface ItemDelegate<T extends Item> {
}
