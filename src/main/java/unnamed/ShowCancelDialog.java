/*
 * Timetable state that carries a non-null identifier and a cancellation type, with value equality
 * over both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ShowCancelDialog extends TimetableState {
    public final String identifier;
    public final CancellationType cancellation;

    public ShowCancelDialog(String identifier, CancellationType cancellation) {
        super(null);
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        Intrinsics.checkNotNullParameter(cancellation, "cancellation");
        this.identifier = identifier;
        this.cancellation = cancellation;
    }

    public final CancellationType getCancellation() {
        return cancellation;
    }

    public final String getIdentifier() {
        return identifier;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ShowCancelDialog)) return false;
        ShowCancelDialog that = (ShowCancelDialog) o;
        if (!Intrinsics.areEqual(identifier, that.identifier)) return false;
        // cancellation is compared by reference, so two states match only when they hold the same
        // CancellationType instance.
        return cancellation == that.cancellation;
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as 31 times the identifier's hash plus the cancellation's; for
        // example, identifier "a" (hash 97) gives 3007 plus the cancellation hash.
        int result = identifier.hashCode();
        result = 31 * result + cancellation.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ShowCancelDialog(identifier=" + identifier + ", cancellation=" + cancellation + ")";
    }
}
