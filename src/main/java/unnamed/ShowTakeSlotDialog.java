/*
 * Immutable value for a take-slot dialog: a title string plus three ints for the description and
 * the two buttons. equals, hashCode and toString cover all four fields. The base constructor
 * receives null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ShowTakeSlotDialog extends AbstractMarkerBase {

    public final String title;
    public final int description;
    public final int btnPositive;
    public final int btnNegative;


    public ShowTakeSlotDialog(String title, int description, int btnPositive, int btnNegative) {
        super(null);
        // Only the title is checked for null, because the ints are primitives.
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.description = description;
        this.btnPositive = btnPositive;
        this.btnNegative = btnNegative;
    }

    public final int getBtnNegative() {
        return this.btnNegative;
    }

    public final int getBtnPositive() {
        return this.btnPositive;
    }

    public final int getDescription() {
        return this.description;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowTakeSlotDialog)) {
            return false;
        }
        ShowTakeSlotDialog showTakeSlotDialog = (ShowTakeSlotDialog) other;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.title, showTakeSlotDialog.title)) {
            return false;
        }
        if (this.description != showTakeSlotDialog.description) {
            return false;
        }
        if (this.btnPositive != showTakeSlotDialog.btnPositive) {
            return false;
        }
        if (this.btnNegative != showTakeSlotDialog.btnNegative) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: an empty title with description 1, btnPositive 2 and btnNegative 3 folds
        // through 0, 1, 33 to 1026.
        int result = this.title.hashCode();
        result = 31 * result + this.description;
        result = 31 * result + this.btnPositive;
        return 31 * result + this.btnNegative;
    }

    @Override
    public String toString() {
        return "ShowTakeSlotDialog(title=" + this.title + ", description=" + this.description + ", btnPositive=" + this.btnPositive + ", btnNegative=" + this.btnNegative + ')';
    }
}
