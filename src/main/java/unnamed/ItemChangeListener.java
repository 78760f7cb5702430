package unnamed;

/**
 * Item callbacks. Inserted, removed and moved carry a position; an update does not.
 */
public interface ItemChangeListener {
    void onItemInserted(ProfileItem item, int position);

    void onItemRemoved(ProfileItem item, int position);

    void onItemUpdated(ProfileItem item);

    void onItemMoved(ProfileItem item, int position);
}
