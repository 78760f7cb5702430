/*
 * Immutable state holding one flag for whether progress is shown; equality, hash and text form all
 * depend only on that flag.
 */
package unnamed;

public final class ProgressState2 extends BaseStateHolder {

    public final boolean show;

    public ProgressState2(boolean show) {
        super();
        this.show = show;
    }

    public final boolean getShow() {
        return show;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProgressState2)) {
            return false;
        }
        return show == ((ProgressState2) other).show;
    }

    @Override
    public int hashCode() {
        // The hash is 1 when shown and 0 when hidden, consistent with equals.
        return show ? 1 : 0;
    }

    @Override
    public String toString() {
        return "ProgressState(isShow=" + show + ')';
    }
}
