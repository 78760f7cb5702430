package unnamed

import androidx.annotation.StringRes

/** The tips of a page of days, as [TipsResponseMapper] makes them from the backend's answer. */
data class TipsListModel(val items: List<TipsDay>)

/**
 * A day of tips: its header's figures (the day's total, the day's start in millis, the number of
 * tips) and the tips themselves.
 */
data class TipsDay(val title: Int, val timestamp: Long, val details: Int, val items: List<TipItemModel>)

/** A tip: when it came (hours and minutes) and how much. */
data class TipItemModel(val title: String, val value: Int)

/** A day's header in the tips list. */
data class TipsHeaderModel(val amount: Int, val timeMillis: Long, val tipsCount: Int)

/** The row that offers to connect tips (the payment wallet). */
object ConnectTipsModel

/** The new tips banner: its title, description and button text. */
data class ActivenessItem(@StringRes val titleRes: Int, @StringRes val descriptionRes: Int, @StringRes val buttonTextRes: Int)
