package unnamed

/**
 * Being sealed, its subclasses can only be declared in this package and module.
 */
sealed class AbstractBase5
