package unnamed

/** Base of the trackers that receive the events TrackManager fans out. */
abstract class AnalyticsEvents : CourierScreen {

    /** A document as the trackers name it. */
    class DocumentItem(val analyticsName: String)
}
