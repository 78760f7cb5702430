package unnamed

/**
 * The base SealedBaseClass extends (no member of it is read).
 */
abstract class ValueBase
