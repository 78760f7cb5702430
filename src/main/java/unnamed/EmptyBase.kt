package unnamed

/**
 * Has no members, so it serves only as a shared sealed supertype.
 * Being sealed, its direct subclasses are fixed at compile time, so a when over it can be
 * exhaustive.
 */
sealed class EmptyBase
