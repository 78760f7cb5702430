/*
 * Declares an abstract base type that can be constructed with or without one argument of any type.
 */
package unnamed

abstract class Base2(@Suppress("UNUSED_PARAMETER") marker: Any? = null)
