/*
 * Enumerates four group positions; declaration order fixes each constant's ordinal value.
 */
package unnamed;

public enum GroupPosition {
    BOTTOM,
    MIDDLE,
    TOP,
    FULL
}
