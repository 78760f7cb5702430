package unnamed

/**
 * Has no members, so it serves only as a shared sealed supertype.
 */
sealed class EmptyBase
