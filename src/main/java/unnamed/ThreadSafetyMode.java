/*
 * Three thread-safety modes; allModes returns a new array of them on each call.
 */
package unnamed;

public enum ThreadSafetyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE;

    public static ThreadSafetyMode[] allModes() {
        return new ThreadSafetyMode[]{SYNCHRONIZED, PUBLICATION, NONE};
    }
}
