package unnamed;

/**
 * The module ItemProvider takes its item from, and the item (no member of it is read).
 */
public interface ItemHolder {
    Item getItem();

    interface Item {
    }
}
