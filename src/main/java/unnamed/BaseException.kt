package unnamed

/**
 * Base of the bus events that report how a background call ended.
 */
abstract class BaseException : IntBase()
