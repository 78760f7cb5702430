/*
 * Models the outcome of a check as one of four variants. Failed carries a list of reasons, while
 * Pending, Success and Idle are stateless singletons reached through their INSTANCE fields. Failed
 * compares and hashes by its reason list alone, so two Failed values whose lists hold equal
 * reasons in the same order are equal; the singletons keep identity equality.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public interface CheckResult {
    final class Failed implements CheckResult {
        public final List<String> failReasons;

        public Failed(List<String> failReasons) {
            Intrinsics.checkNotNullParameter(failReasons, "failReasons");
            this.failReasons = failReasons;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Failed)) {
                return false;
            }
            Failed other = (Failed) o;
            // Intrinsics.areEqual tolerates null on either side, though the constructor already
            // rejects a null list.
            return Intrinsics.areEqual(this.failReasons, other.failReasons);
        }

        @Override
        public int hashCode() {
            return this.failReasons.hashCode();
        }

        @Override
        public String toString() {
            return "Failed(failReasons=" + this.failReasons + ")";
        }
    }

    final class Pending implements CheckResult {
        public static final Pending INSTANCE = new Pending();
    }

    final class Success implements CheckResult {
        public static final Success INSTANCE = new Success();
    }

    final class Idle implements CheckResult {
        public static final Idle INSTANCE = new Idle();
    }
}
