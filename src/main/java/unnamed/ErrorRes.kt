package unnamed

import com.evtevex.rider.R

/** The take-photo dialog's error texts: a failed upload, and a photo that could not be read. */
object ErrorRes {
    val ERROR: Int = R.string.take_photo_upload_error
    val GENERIC: Int = R.string.take_photo_error
}
