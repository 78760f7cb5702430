/*
 * Declares an empty sealed base class whose subclasses must share its package and module.
 */
package unnamed

sealed class AbstractBase
