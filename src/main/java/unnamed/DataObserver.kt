package unnamed

/** Told of the items that changed in a Preferences module it registered with. */
interface DataObserver {
    fun onItemsChanged(items: Collection<StoredEntry>)
}
