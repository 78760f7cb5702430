package unnamed

/**
 * The order list's rows besides the orders and headers (ScheduleAdapter's view types): the tips
 * card offer, the empty list, the current slot, the reminder to set the work preferences.
 */
class TipsModel {
    override fun equals(other: Any?) = other is TipsModel

    override fun hashCode() = TipsModel::class.hashCode()
}

class EmptyModel {
    override fun equals(other: Any?) = other is EmptyModel

    override fun hashCode() = EmptyModel::class.hashCode()
}

class CurrentSlotModel {
    override fun equals(other: Any?) = other is CurrentSlotModel

    override fun hashCode() = CurrentSlotModel::class.hashCode()
}

/** A row the courier taps through (ClickableViewHolder). */
interface ClickableItem

class PreferencesReminderModel : ClickableItem {
    override fun equals(other: Any?) = other is PreferencesReminderModel

    override fun hashCode() = PreferencesReminderModel::class.hashCode()
}

/** A header of the list that the courier can tap (the pickup total's header). */
interface ScheduleHeader {
    val title: Int
}

/** The batch reward's explanation (its title and text; the screen's own when null). */
data class BatchRewardInfo(val title: String?, val message: String?)

/** An order offered and not yet accepted, as a row of the list. */
interface UnacceptedOrderItem

/** The order notifications' channels. */
enum class OrderAction {
    ACCEPT_ORDER
}
