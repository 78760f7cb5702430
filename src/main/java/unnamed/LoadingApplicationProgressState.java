/*
 * Immutable state holding a single progress flag. Equality, hash and string form depend only on
 * that flag, so two instances with the same flag are interchangeable, for example as map keys.
 */
package unnamed;

public final class LoadingApplicationProgressState extends AbstractBase5 {
    public final boolean isProgress;

    public LoadingApplicationProgressState(boolean isProgress) {
        super(null);
        this.isProgress = isProgress;
    }

    public final boolean isProgress() {
        return this.isProgress;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof LoadingApplicationProgressState)) {
            return false;
        }

        return this.isProgress == ((LoadingApplicationProgressState) other).isProgress;
    }

    @Override
    public int hashCode() {
        // Gives 1 for true and 0 for false, consistent with equals, which compares only the flag.
        boolean value = this.isProgress;
        if (value) {
            return 1;
        }

        return value ? 1 : 0;
    }

    @Override
    public String toString() {
        return "LoadingApplicationProgressState(isProgress=" + isProgress + ")";
    }
}
