/*
 * Value-style event that holds one position; equals and hashCode depend only on that int, so two
 * events with the same position are equal.
 */
package unnamed;

public final class UpdatePositionState extends ViewEvent {
    public final int position;

    public UpdatePositionState(int position) {
        super();
        this.position = position;
    }

    public final int getPosition() {
        return position;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdatePositionState)) {
            return false;
        }
        UpdatePositionState updatePositionState = (UpdatePositionState) obj;
        return this.position == updatePositionState.position;
    }

    @Override
    public int hashCode() {
        // The position itself serves as the hash, which keeps hashCode consistent with equals.
        return this.position;
    }

    @Override
    public String toString() {
        return "UpdatePositionState(position=" + this.position + ')';
    }
}
