package unnamed

/**
 * Sealed with no members, so its subclasses are fixed at compile time.
 * Kotlin requires every subclass to be in the same package and module.
 */
internal sealed class SealedBase
