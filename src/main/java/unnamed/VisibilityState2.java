/*
 * Three visibility phases; allStates returns a new array on every call.
 */
package unnamed;

public enum VisibilityState2 {
  PreEnter(),
  Visible(),
  PostExit();

  public static final VisibilityState2[] allStates() {
    return new VisibilityState2[]{PreEnter, Visible, PostExit};
  }
}
