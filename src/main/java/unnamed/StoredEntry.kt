package unnamed

/** An item of a Preferences module, by its key. */
class StoredEntry(val key: String)
