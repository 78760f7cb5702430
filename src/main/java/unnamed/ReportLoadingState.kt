package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Sent with the "loading_report" local broadcast while the current slot's report loads; message is
 * the text to show when it failed.
 */
@Parcelize
class ReportLoadingState(val isLoading: Boolean, val message: String?) : Parcelable
