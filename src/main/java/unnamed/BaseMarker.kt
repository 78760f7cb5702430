/*
 * Empty sealed base with no members; its subclasses must be declared in this same package and
 * module.
 */
package unnamed

sealed class BaseMarker {
}
