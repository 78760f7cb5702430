/*
 * String resource ids for the appeal screen, exposed to Java as static fields through @JvmField.
 */
package unnamed

/** The appeal screen's texts. */
object AppealStrings {
    @JvmField val maxPhotosError = R.string.appeal_max_photos
    @JvmField val photoErrorWithName = R.string.appeal_photo_upload_error
    @JvmField val photoErrorWithReason = R.string.appeal_photo_error
    /**
     * The ids decide the text: the initial fields point at the failed texts, and the form fields
     * point at the sent ones.
     */
    @JvmField val initialTitle = R.string.appeal_failed_title
    @JvmField val initialHint = R.string.appeal_failed_hint
    @JvmField val formTitle = R.string.appeal_sent_title
    @JvmField val formSubtitle = R.string.appeal_sent_subtitle
    @JvmField val formHint = R.string.appeal_sent_hint
    @JvmField val invalidFileType = R.string.appeal_invalid_file
    @JvmField val reasonHint = R.string.appeal_reason_hint
}
