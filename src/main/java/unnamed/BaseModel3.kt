package unnamed

/**
 * Sealed: subclasses must live in this package and module.
 */
sealed class BaseModel3
