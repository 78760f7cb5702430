/*
 * Immutable label and value pair compared by value.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class GoalPointModel {

    public final String label;
    public final int value;

    /**
     * A null label throws here at once instead of failing later in hashCode.
     */
    public GoalPointModel(@NotNull String label, int value) {
        Intrinsics.checkNotNullParameter(label, "label");
        this.label = label;
        this.value = value;
    }

    @NotNull
    public final String getLabel() {
        return this.label;
    }

    public final int getValue() {
        return this.value;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GoalPointModel)) return false;
        GoalPointModel that = (GoalPointModel) other;
        if (!Intrinsics.areEqual(this.label, that.label)) {
            return false;
        }
        return this.value == that.value;
    }

    /**
     * Combines the same two fields as equals, so equal models hash alike: label "a" (97) with
     * value 5 gives 97 * 31 + 5 = 3012.
     */
    public int hashCode() {
        int h = this.label.hashCode();
        return (h * 31) + Integer.hashCode(this.value);
    }

    public String toString() {
        return "GoalPointModel(label=" + this.label + ", value=" + this.value + ')';
    }
}
