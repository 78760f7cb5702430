/*
 * Declares a sealed subclass of ValueBase that adds no members.
 */
package unnamed

sealed class SealedBaseClass : ValueBase()
