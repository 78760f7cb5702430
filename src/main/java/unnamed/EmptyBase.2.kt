package unnamed

/**
 * Being sealed, its direct subclasses are fixed at compile time, so a when over it can be
 * exhaustive.
 */
sealed class EmptyBase
