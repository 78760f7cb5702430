package unnamed

import com.evtevex.rider.ui.view.UiPhotoHelpView

/** The passport page to photograph next. */
data class PassportTypeState(val photoType: UiPhotoHelpView.PhotoType) : AbstractBaseCompat()

/** A photo or the status is being sent (true), or no longer is. */
data class ProgressState(val contentVisible: Boolean) : AbstractBaseCompat()

/** A photo could not be sent: the screen offers to send it again. */
object ErrorState : AbstractBaseCompat()

/** A photo was sent after the status had been: the screen closes. */
object SendPhotoErrorState : AbstractBaseCompat()
