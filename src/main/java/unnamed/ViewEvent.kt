package unnamed

/**
 * Sealed, so every subclass must be declared in this package and module.
 */
sealed class ViewEvent
