/*
 * Names three stages, Initial, Main and Final, whose ordinal values follow that order.
 */
package unnamed;

public enum Stage {
    Initial,
    Main,
    Final
}
