package unnamed

/**
 * Abstract rather than sealed: NoOpState, in Java, extends it too.
 */
abstract class BaseViewModelHolder : ViewEvent()
