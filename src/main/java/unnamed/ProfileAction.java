/*
 * getAllActions builds a new array holding all four profile actions in declaration order.
 */
package unnamed;

public enum ProfileAction {
  OPEN_SELF_EMPLOYMENT,
  ADD_CARD,
  OPEN_EDUCATION,
  GO;

  public static final ProfileAction[] getAllActions() {
    return new ProfileAction[] {
      OPEN_SELF_EMPLOYMENT, ADD_CARD, OPEN_EDUCATION, GO
    };
  }
}
