package unnamed;

/**
 * Item callbacks. Added, removed and changed carry a position; a click does not.
 */
public interface ItemChangeListener {
    void onItemAdded(ListItem item, int position);

    void onItemRemoved(ListItem item, int position);

    void onItemClicked(ListItem item);

    void onItemChanged(ListItem item, int position);
}
