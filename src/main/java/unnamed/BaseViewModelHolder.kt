package unnamed

/**
 * Being sealed, its subclasses must be declared in this package and module.
 */
sealed class BaseViewModelHolder : ViewEvent()
