package unnamed

/** The meeting's and the test result's icons. */
object ResDrawables {
    /** The additional documents uploading, and their upload failed. */
    @JvmField val g = R.drawable.ic_photo_waiting
    @JvmField val f = R.drawable.ic_photo_declined
    /** The meeting's place on the map. */
    @JvmField val c = R.drawable.ic_marker_blue
    /** The test passed. */
    @JvmField val i = R.drawable.ic_status_success
}
