/*
 * An immutable value holding three flags for a start-shift button: progress, whether the rider's
 * state allows a click, and whether the rider wants to work. Equality, hash code and string form
 * all derive from exactly these three flags. copyWithDefaults builds a modified copy, using a bit
 * mask to choose which flags keep the original's value.
 */
package unnamed;

public final class StartShiftBtnState {
    public final boolean isClickAllowedByRiderState;
    public final boolean isWantToWork;
    public final boolean isProgress;

    /**
     * The parameter order is progress, click-allowed, want-to-work, which differs from the field
     * declaration order. copy and copyWithDefaults rely on this order.
     */
    public StartShiftBtnState(boolean isProgress, boolean isClickAllowedByRiderState, boolean isWantToWork) {
        this.isProgress = isProgress;
        this.isClickAllowedByRiderState = isClickAllowedByRiderState;
        this.isWantToWork = isWantToWork;
    }

    public final StartShiftBtnState copy(boolean p0, boolean p1, boolean p2) {
        return new StartShiftBtnState(p0, p1, p2);
    }

    /**
     * A set mask bit keeps the original flag: 1 for progress, 2 for click-allowed, 4 for
     * want-to-work. For example, mask 5 with isClickAllowedByRiderState false gives
     * copy(original.isProgress, false, original.isWantToWork). The last parameter is ignored.
     */
    public static StartShiftBtnState copyWithDefaults(
            StartShiftBtnState original,
            boolean isProgress,
            boolean isClickAllowedByRiderState,
            boolean isWantToWork,
            int mask,
            Object unused) {
        return original.copy(
                (mask & 1) != 0 ? original.isProgress : isProgress,
                (mask & 2) != 0 ? original.isClickAllowedByRiderState : isClickAllowedByRiderState,
                (mask & 4) != 0 ? original.isWantToWork : isWantToWork);
    }

    public final boolean isClickAllowedByRiderStateValue() {
        return isClickAllowedByRiderState;
    }

    public final boolean isProgressValue() {
        return isProgress;
    }

    public final boolean isWantToWorkValue() {
        return isWantToWork;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StartShiftBtnState)) {
            return false;
        } else {
            StartShiftBtnState other = (StartShiftBtnState) o;
            if (this.isProgress != other.isProgress) {
                return false;
            } else if (this.isClickAllowedByRiderState != other.isClickAllowedByRiderState) {
                return false;
            } else {
                return this.isWantToWork == other.isWantToWork;
            }
        }
    }

    @Override
    public int hashCode() {
        // Computes ((progress * 31) + clickAllowed) * 31 + wantWork, with each flag as 0 or 1. All
        // true gives (31 + 1) * 31 + 1 = 993, so the eight combinations give eight distinct values
        // from 0 to 993.
        int progress = this.isProgress != false ? 1 : 0;
        int result = progress * 31;
        int clickAllowed = this.isClickAllowedByRiderState != false ? 1 : 0;
        result = result + clickAllowed;
        result = result * 31;
        int wantWork = this.isWantToWork != false ? 1 : 0;
        return result + wantWork;
    }

    public String toString() {
        return "StartShiftBtnState(isProgress=" + this.isProgress + ", isClickAllowedByRiderState=" + this.isClickAllowedByRiderState + ", isWantToWork=" + this.isWantToWork + ")";
    }
}
