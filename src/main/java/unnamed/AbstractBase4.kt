/*
 * Declares a sealed base class with no members; Kotlin requires its subclasses to stay in this
 * package and module.
 */
package unnamed

sealed class AbstractBase4
