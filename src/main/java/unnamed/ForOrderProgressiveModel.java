/*
 * Immutable value holding display strings for an order-based income step: the orders count, the
 * current income, the required amount and the next income. Each income has a boolean flag stored
 * beside it. equals, hashCode and toString cover all six fields in declaration order, so two
 * models with equal values compare and hash the same.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ForOrderProgressiveModel {

    public final String ordersCount;
    public final boolean isCurrentIncomePercent;

    public final String currentIncome;

    public final String requiredAmount;

    public final boolean isNextIncomePercent;

    public final String nextIncome;

    /**
     * The four strings must be non-null: Intrinsics throws on a null before any field is assigned.
     * The two flags are primitives and are not checked.
     */
    public ForOrderProgressiveModel(String ordersCount, boolean isCurrentIncomePercent, String currentIncome, String requiredAmount, boolean isNextIncomePercent, String nextIncome) {
        Intrinsics.checkNotNullParameter(ordersCount, "ordersCount");
        Intrinsics.checkNotNullParameter(currentIncome, "currentIncome");
        Intrinsics.checkNotNullParameter(requiredAmount, "requiredAmount");
        Intrinsics.checkNotNullParameter(nextIncome, "nextIncome");
        this.ordersCount = ordersCount;
        this.isCurrentIncomePercent = isCurrentIncomePercent;
        this.currentIncome = currentIncome;
        this.requiredAmount = requiredAmount;
        this.isNextIncomePercent = isNextIncomePercent;
        this.nextIncome = nextIncome;
    }

    public final String getCurrentIncome() {
        return this.currentIncome;
    }

    public final String getNextIncome() {
        return this.nextIncome;
    }

    public final String getOrdersCount() {
        return this.ordersCount;
    }

    public final String getRequiredAmount() {
        return this.requiredAmount;
    }

    public final boolean isCurrentIncomePercent() {
        return this.isCurrentIncomePercent;
    }

    public final boolean isNextIncomePercent() {
        return this.isNextIncomePercent;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ForOrderProgressiveModel)) {
            return false;
        }
        ForOrderProgressiveModel forOrderProgressiveModel = (ForOrderProgressiveModel) other;
        // Fields are compared in declaration order, and the first mismatch returns false.
        // Intrinsics.areEqual is null-safe, though the constructor already rejects null strings.
        if (!Intrinsics.areEqual(this.ordersCount, forOrderProgressiveModel.ordersCount)) {
            return false;
        }
        if (this.isCurrentIncomePercent != forOrderProgressiveModel.isCurrentIncomePercent) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentIncome, forOrderProgressiveModel.currentIncome)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requiredAmount, forOrderProgressiveModel.requiredAmount)) {
            return false;
        }
        if (this.isNextIncomePercent != forOrderProgressiveModel.isNextIncomePercent) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nextIncome, forOrderProgressiveModel.nextIncome)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier fold over the fields, in the same order as equals, with
        // each flag adding 1 or 0. Example: with all strings empty and both flags true, the result
        // goes 0, 1, 31, 961, 29792, 923552.
        int result = this.ordersCount.hashCode();
        result = 31 * result + (this.isCurrentIncomePercent ? 1 : 0);
        result = 31 * result + this.currentIncome.hashCode();
        result = 31 * result + this.requiredAmount.hashCode();
        result = 31 * result + (this.isNextIncomePercent ? 1 : 0);
        return 31 * result + this.nextIncome.hashCode();
    }

    @Override
    public String toString() {
        // Lists all six fields in declaration order, in Kotlin data-class style.
        return "ForOrderProgressiveModel(ordersCount=" + this.ordersCount + ", isCurrentIncomePercent=" + this.isCurrentIncomePercent + ", currentIncome=" + this.currentIncome + ", requiredAmount=" + this.requiredAmount + ", isNextIncomePercent=" + this.isNextIncomePercent + ", nextIncome=" + this.nextIncome + ')';
    }
}
