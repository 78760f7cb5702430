package unnamed

/**
 * Sealed with no members, so its subclasses are fixed at compile time.
 */
internal sealed class SealedBase
