package unnamed

/** The document photos' tiles (DocumentPhotoAdapter): the add tile and a photo. */
object DocumentLayoutIds {
    @JvmField val addDocument = R.layout.item_add_document
    @JvmField val photo = R.layout.item_photo
}
