/*
 * Declares an abstract subtype of BaseHolder with no members of its own.
 */
package unnamed

abstract class BaseStateHolder : BaseHolder()
