package unnamed

/**
 * The slot report screen's events (ScrollToSelectedChip, ReportInfoSheetEvent). Abstract rather
 * than sealed, so the Java event can extend it; the marker is the argument its constructor passes.
 */
abstract class BaseModel3(@Suppress("UNUSED_PARAMETER") marker: kotlin.jvm.internal.DefaultConstructorMarker? = null)
