/*
 * Exposes whether something is currently enabled and whether it is visible.
 */
package unnamed;

public interface VisibilityState3 {

   boolean isEnabled();

   boolean isVisible();

}
