/*
 * Value-style state carrying a single position, with equality, hash code and text based only on
 * that int.
 */
package unnamed;

public final class UpdatePositionState2 extends UpdateState {

    public final int position;

    public UpdatePositionState2(int i) {
        super();
        this.position = i;
    }

    public final int getPosition() {
        return this.position;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdatePositionState2)) {
            return false;
        }
        UpdatePositionState2 updatePositionState = (UpdatePositionState2) obj;
        return this.position == updatePositionState.position;
    }

    public int hashCode() {
        // The position itself is the hash, so equal states hash equally; for example, position 7
        // hashes to 7.
        return this.position;
    }

    public String toString() {
        // The text uses the name UpdatePositionState, without the trailing 2.
        return "UpdatePositionState(position=" + this.position + ')';
    }
}
