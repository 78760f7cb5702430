package unnamed

/** An open child of the sealed [ScreenState] for Java states (their constructors pass the marker). */
abstract class MarkedScreenState(@Suppress("UNUSED_PARAMETER") marker: Any?) : ScreenState()
