package unnamed

/**
 * Kotlin requires every subclass to be in the same package and module.
 */
sealed class SealedBase
