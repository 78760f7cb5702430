/*
 * Declares an empty sealed base type, extendable only within its own package and module.
 */
package unnamed

sealed class AbstractBaseCompat
