/*
 * Value object pairing a minimal-payment string with a description. Equality, hashing and the text
 * form all depend on both fields.
 */
package unnamed;

public final class MinimalPaymentInfoModel {

    public final String minimalPayment;
    public final String description;


    public MinimalPaymentInfoModel(String minimalPayment, String description) {
        this.minimalPayment = minimalPayment;
        this.description = description;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getMinimalPayment() {
        return this.minimalPayment;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MinimalPaymentInfoModel)) {
            return false;
        }
        MinimalPaymentInfoModel other2 = (MinimalPaymentInfoModel) other;
        // areEqual treats two nulls as equal, so equality also works with null fields.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.minimalPayment, other2.minimalPayment)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.description, other2.description)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Both fields must be non-null here, because hashCode is called on each one directly. For
        // fields a and b the result is a.hashCode() * 31 + b.hashCode().
        return (this.minimalPayment.hashCode() * 31) + this.description.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // For fields 10 and x this gives MinimalPaymentInfoModel(minimalPayment=10,
        // description=x); a null field prints as null.
        sb.append("MinimalPaymentInfoModel(minimalPayment=").append(this.minimalPayment).append(", description=").append(this.description).append(')');
        return sb.toString();
    }
}
