package unnamed

/**
 * Abstract rather than sealed: events declared in Java (PeriodViewChanged...) extend it too.
 */
abstract class ViewEvent
