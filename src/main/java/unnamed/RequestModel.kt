package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A screen's request for a result: the fragment-result key it is posted under ([destination]) and
 * the bundle key of the value ([key]).
 */
@Parcelize
class RequestModel(val destination: String, val key: String) : Parcelable
