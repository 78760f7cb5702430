/*
 * Immutable value that pairs a non-null label with an int. equals and hashCode both use the two
 * fields, so equal entities hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class GoalPointEntity {
    public final String label;
    public final int value;

    public GoalPointEntity(String label, int i) {
        Intrinsics.checkNotNullParameter(label, "label");
        this.label = label;
        this.value = i;
    }

    public final String getLabel() {
        return this.label;
    }

    public final int getValue() {
        return this.value;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoalPointEntity)) {
            return false;
        }
        GoalPointEntity goalPointEntity = (GoalPointEntity) obj;
        return Intrinsics.areEqual(this.label, goalPointEntity.label) && this.value == goalPointEntity.value;
    }

    public int hashCode() {
        // For a label hash h and value 5 the result is 31*h + 5, and overflow wraps silently.
        return (this.label.hashCode() * 31) + this.value;
    }

    public String toString() {
        return "GoalPointEntity(label=" + this.label + ", value=" + this.value + ')';
    }
}
