package unnamed

/**
 * It is sealed with no subtypes here, so any subtypes must be declared in this package and module.
 */
sealed class BaseEmpty {
}
