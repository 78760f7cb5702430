package unnamed

/** Base of the trackers that receive the events TrackManager fans out. */
abstract class AnalyticsEvents : CourierScreen {

    /** A document as the trackers name it. */
    class DocumentItem(val analyticsName: String)

    companion object {

        fun typeEvent() = "type"
        fun distanceEvent() = "distance"
        fun exceptionEvent() = "exception"
        fun timeDiffEvent() = "time_diff"
        fun shiftDurationEvent() = "shift_duration"
        fun locationTimeEvent() = "location_time"
        fun openShiftFromReadmeEvent() = "open_shift_from_readme"
        fun openShiftEvent() = "open_shift"
        fun uploadErrorEvent() = "upload_error"
        fun realDistanceChainAEvent() = "real_distance_chain_a"
        fun realDistanceChainBEvent() = "real_distance_chain_b"
        fun realDistanceChainCEvent() = "real_distance_chain_c"
        fun defaultErrorEvent() = "default_error"
    }
}
