/*
 * Declares an empty sealed root type, so its subclasses must stay in this module and package.
 */
package unnamed

sealed class Base
