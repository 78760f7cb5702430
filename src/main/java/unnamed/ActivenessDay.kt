/*
 * Mutable holder for one day's activeness data: its position, timestamp, optional delivery slots,
 * where the day falls relative to today, a notification kind and a nested approval record.
 */
package unnamed

open class ActivenessDay {

    companion object

    var position: Int = 0
    var timestamp: Long = 0L

    var items: List<DeliverySlot>? = null

    var dayTimeline: DayTimeline = DayTimeline.PAST
    var notificationType: NotificationType = NotificationType.NONE

    /**
     * Starts as a fresh DayDetails with a null comment and status NONE, so details itself is never
     * null.
     */
    var details: DayDetails = DayDetails()

    class DayDetails {
        var comment: String? = null
        var status: ApprovalStatus = ApprovalStatus.NONE

        enum class ApprovalStatus {
            NONE,
            APPROVED;

            companion object
        }
    }

    enum class DayTimeline {
        PAST,
        TODAY,
        FUTURE;

        companion object
    }

    enum class NotificationType {
        NONE,
        INFORMATIONAL;

        companion object
    }

}
