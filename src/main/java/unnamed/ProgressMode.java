/*
 * allModes returns a new array of all five constants, in declaration order.
 */
package unnamed;

public enum ProgressMode {
    FIXED,
    PROGRESSIVE,
    GOAL,
    FUTURE,
    FUTURE_CATEGORY;

    public static final ProgressMode[] allModes() {
        return new ProgressMode[] { FIXED, PROGRESSIVE, GOAL, FUTURE, FUTURE_CATEGORY };
    }
}
