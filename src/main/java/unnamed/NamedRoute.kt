package unnamed

/**
 * Abstract base class holding a read-only name given at construction.
 */
abstract class NamedRoute(val name: String)
