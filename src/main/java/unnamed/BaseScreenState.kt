package unnamed

/**
 * The base ScreenState3's states extend (no member of it is read).
 */
abstract class BaseScreenState
