/*
 * Immutable OS description holding the release, code name and rooted flag, with value equality
 * against any SessionData.OsInfo and a hash and text form built from the same three fields.
 */
package unnamed;

public final class OsData extends SessionData.OsInfo {
    public final String osCodeName;
    public final String osRelease;
    public final boolean rooted;

    public OsData(String osRelease, String osCodeName, boolean rooted) {
        // Both strings are required; if both are null, the release is reported first.
        if (osRelease != null) {
            this.osRelease = osRelease;
            if (osCodeName != null) {
                this.osCodeName = osCodeName;
                this.rooted = rooted;
                return;
            }
            throw new NullPointerException("Null osCodeName");
        }
        throw new NullPointerException("Null osRelease");
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SessionData.OsInfo)) {
            return false;
        }
        SessionData.OsInfo other = (SessionData.OsInfo) obj;
        // Compares through the getters, so another OsInfo implementation with the same values
        // counts as equal.
        if (!this.osRelease.equals(other.getOsRelease()) || !this.osCodeName.equals(other.getOsCodeName()) || this.rooted != other.isRooted()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds each field in with the multiplier 1000003; 1231 and 1237 are the standard hash
        // codes for true and false.
        return ((((this.osRelease.hashCode() ^ 1000003) * 1000003) ^ this.osCodeName.hashCode()) * 1000003) ^ (this.rooted ? 1231 : 1237);
    }

    @Override
    public boolean isRooted() {
        return this.rooted;
    }

    @Override
    public String getOsCodeName() {
        return this.osCodeName;
    }

    @Override
    public String getOsRelease() {
        return this.osRelease;
    }

    @Override
    public String toString() {
        return "OsData{osRelease=" + this.osRelease + ", osCodeName=" + this.osCodeName + ", isRooted=" + this.rooted + "}";
    }
}
