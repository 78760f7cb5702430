package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Where the stories screen sends its result: the fragment result's key, the event it reports
 * (which story set ended) and the key under which it reports whether the card's action was taken
 * (none: the set offers no action).
 */
@Parcelize
class StoriesRequestModel(val requestKey: String, val event: String, val actionKey: String?) : Parcelable
