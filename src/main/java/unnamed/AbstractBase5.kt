package unnamed

/**
 * The self-employment screen's states. Its Java subclasses pass null, as for Kotlin's default
 * constructor marker.
 */
abstract class AbstractBase5(@Suppress("UNUSED_PARAMETER") marker: Any?)
