/*
 * Immutable pair of an old and a new StartingPointMarker, with value equality over both.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateMarker extends StartingPointState {

    /**
     * interactor holds the old marker and view holds the new one, as the constructor and getters
     * show.
     */
    public final StartingPointMarker interactor;

    public final StartingPointMarker view;

    public UpdateMarker(StartingPointMarker startingPointMarker, StartingPointMarker startingPointMarker2) {
        // Both markers are checked for null, so neither field is ever null.
        Intrinsics.checkNotNullParameter(startingPointMarker, "oldMarker");
        Intrinsics.checkNotNullParameter(startingPointMarker2, "newMarker");
        this.interactor = startingPointMarker;
        this.view = startingPointMarker2;
    }

    public final StartingPointMarker getNewMarker() {
        return this.view;
    }

    public final StartingPointMarker getOldMarker() {
        return this.interactor;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateMarker)) {
            return false;
        }
        UpdateMarker updateMarker = (UpdateMarker) obj;
        // The old markers are compared first; both pairs must match for the objects to be equal.
        if (!Intrinsics.areEqual(this.interactor, updateMarker.interactor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.view, updateMarker.view)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Consistent with equals: with an old hash of 2 and a new hash of 5, the result is 5 + 2 *
        // 31 = 67.
        return this.view.hashCode() + (this.interactor.hashCode() * 31);
    }

    public String toString() {
        return "UpdateMarker(oldMarker=" + this.interactor + ", newMarker=" + this.view + ")";
    }
}
