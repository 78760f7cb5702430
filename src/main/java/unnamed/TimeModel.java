/*
 * Immutable value holding minutes and seconds, with equality, hashing and text all built from both
 * fields. No range is enforced, so (1, 60) and (2, 0) stay distinct and unequal.
 */
package unnamed;

public final class TimeModel {
    public final int minutes;
    public final int seconds;

    public TimeModel(int minutes, int seconds) {
        this.minutes = minutes;
        this.seconds = seconds;
    }

    public final int getMinutes() {
        return minutes;
    }
    public final int getSeconds() {
        return seconds;
    }
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        // The instanceof test also rejects null.
        if (!(object instanceof TimeModel)) {
            return false;
        }
        TimeModel timeModel = (TimeModel) object;
        if (this.minutes != timeModel.minutes) {
            return false;
        }
        if (this.seconds != timeModel.seconds) {
            return false;
        }
        return true;
    }
    @Override
    public int hashCode() {
        int hash = minutes;
        // Example: minutes 2 and seconds 5 give 2*31+5 = 67.
        hash = hash * 31 + seconds;
        return hash;
    }
    @Override
    public String toString() {
        // Produces, for example, TimeModel(minutes=2, seconds=5).
        StringBuilder sbResult = new StringBuilder();
        sbResult.append("TimeModel(minutes=");
        sbResult.append(minutes);
        sbResult.append(", seconds=");
        sbResult.append(seconds);
        sbResult.append(')');
        return sbResult.toString();
    }
}
