/*
 * Measurable holder for a single Start value, exposed through getStart.
 */
package unnamed;

/** Wrapper of a [Start] */
public final class StartWrapper implements Measurable {
    public final Start start;

    public StartWrapper(Start start) {
        this.start = start;
    }

    public final Start getStart() {
        return start;
    }
}
