/*
 * Enumerates the photo kinds selfie, bag and photo.
 */
package unnamed

enum class PhotoKind {
    SELFIE,
    BAG,
    PHOTO;

    companion object
}
