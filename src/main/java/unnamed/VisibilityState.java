/*
 * Two visibility states, shown or hidden.
 */
package unnamed;

public enum VisibilityState {
    Shown,
    Hidden
}
