/*
 * Immutable value holder for nine fields: two booleans and seven strings covering dates, title,
 * description, totals and a preformatted fail reason. All string fields are stored already
 * formatted, and none may be null. equals, hashCode and toString each cover all nine fields in
 * declaration order, in the manner of a Kotlin data class.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final public class IncentivePastModel {
    public final boolean isSuccessful;
    public final String dateStart;
    public final String dateFinish;
    public final String title;
    public final String description;
    public final boolean isTotalSectionVisible;
    public final String totalPayment;
    public final String totalAmount;
    public final String failReasonFormatted;

    /**
     * Every String argument is checked for null before any field is assigned, so a failed check
     * throws before the object is usable. failReasonFormatted must be supplied even when
     * isSuccessful is true. The two booleans have no constraint.
     */
    public IncentivePastModel(boolean isSuccessful, String dateStart, String dateFinish, String title, String description, boolean isTotalSectionVisible, String totalPayment, String totalAmount, String failReasonFormatted) {
        Intrinsics.checkNotNullParameter(dateStart, "dateStart");
        Intrinsics.checkNotNullParameter(dateFinish, "dateFinish");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(totalPayment, "totalPayment");
        Intrinsics.checkNotNullParameter(totalAmount, "totalAmount");
        Intrinsics.checkNotNullParameter(failReasonFormatted, "failReasonFormatted");
        this.isSuccessful = isSuccessful;
        this.dateStart = dateStart;
        this.dateFinish = dateFinish;
        this.title = title;
        this.description = description;
        this.isTotalSectionVisible = isTotalSectionVisible;
        this.totalPayment = totalPayment;
        this.totalAmount = totalAmount;
        this.failReasonFormatted = failReasonFormatted;
    }

    public final String getDateFinish() {
        return this.dateFinish;
    }

    public final String getDateStart() {
        return this.dateStart;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getFailReasonFormatted() {
        return this.failReasonFormatted;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getTotalAmount() {
        return this.totalAmount;
    }

    public final String getTotalPayment() {
        return this.totalPayment;
    }

    @Override
    public boolean equals(Object other) {
        // The identity shortcut avoids comparing fields when both references are the same object.
        if (this == other) {
            return true;
        } else if (other instanceof IncentivePastModel) {
            IncentivePastModel model = (IncentivePastModel)other;
            // Booleans are compared with == and strings with Intrinsics.areEqual. A difference in
            // any one field makes the models unequal.
            if (this.isSuccessful == model.isSuccessful && Intrinsics.areEqual(this.dateStart, model.dateStart) && Intrinsics.areEqual(this.dateFinish, model.dateFinish) && Intrinsics.areEqual(this.title, model.title) && Intrinsics.areEqual(this.description, model.description) && this.isTotalSectionVisible == model.isTotalSectionVisible && Intrinsics.areEqual(this.totalPayment, model.totalPayment) && Intrinsics.areEqual(this.totalAmount, model.totalAmount) && Intrinsics.areEqual(this.failReasonFormatted, model.failReasonFormatted)) {
                return true;
            }
        }
        return false;
    }

    public final boolean isSuccessful() {
        return this.isSuccessful;
    }

    public final boolean isTotalSectionVisible() {
        return this.isTotalSectionVisible;
    }

    @Override
    public int hashCode() {
        // A 31-based hash over the same fields equals uses, so equal models always hash equally.
        // Each boolean counts as 1 or 0. For example, isSuccessful true starts at 1, then becomes
        // 1 * 31 + dateStart.hashCode(), and so on. Strings are dereferenced without null checks
        // because the constructor rejects null, and int overflow simply wraps.
        int result = this.isSuccessful ? 1 : 0;
        result = result * 31 + this.dateStart.hashCode();
        result = result * 31 + this.dateFinish.hashCode();
        result = result * 31 + this.title.hashCode();
        result = result * 31 + this.description.hashCode();
        result = result * 31 + (this.isTotalSectionVisible ? 1 : 0);
        result = result * 31 + this.totalPayment.hashCode();
        result = result * 31 + this.totalAmount.hashCode();
        return result * 31 + this.failReasonFormatted.hashCode();
    }

    @Override
    public String toString() {
        // Prints every field by name in declaration order.
        return "IncentivePastModel(isSuccessful=" + this.isSuccessful + ", dateStart=" + this.dateStart + ", dateFinish=" + this.dateFinish + ", title=" + this.title + ", description=" + this.description + ", isTotalSectionVisible=" + this.isTotalSectionVisible + ", totalPayment=" + this.totalPayment + ", totalAmount=" + this.totalAmount + ", failReasonFormatted=" + this.failReasonFormatted + ')';
    }
}
