package unnamed

/** A document's photo removed from its screen (DocumentPhotoAdapter), by its path and position. */
interface PhotoRemoveListener {
    fun onRemove(path: String, index: Int)
}
