/*
 * Shift event recording whether a failed shift start was flagged as fake. Its equality, hash and
 * text form depend only on that flag.
 */
package unnamed;

public final class StartShiftFailed extends ShiftEvent {
    public final boolean isFake;

    public StartShiftFailed(boolean isFake) {
        super();
        this.isFake = isFake;
    }

    public final boolean getFake() {
        return this.isFake;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartShiftFailed)) {
            return false;
        }
        StartShiftFailed startShiftFailed = (StartShiftFailed) obj;
        return this.isFake == startShiftFailed.isFake;
    }

    public int hashCode() {
        boolean fake = this.isFake;
        // The result is 1 for true and 0 for false. The second return only ever sees false.
        if (fake) {
            return 1;
        }
        return fake ? 1 : 0;
    }

    public String toString() {
        return "StartShiftFailed(isFake=" + this.isFake + ')';
    }
}
