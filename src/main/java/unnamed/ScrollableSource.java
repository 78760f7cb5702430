/*
 * Marker interface combining the view state, action and screen contracts, adding no members.
 */
package unnamed;

public interface ScrollableSource extends ViewStateContract, ActionContract, ScreenContract {
}
