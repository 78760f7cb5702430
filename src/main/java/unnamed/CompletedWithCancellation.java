/*
 * Immutable value pairing a result with a callback to run on cancellation, compared on both parts.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class CompletedWithCancellation {

    public final Object result;

    public final Function1<Throwable, Unit> onCancellation;

    public CompletedWithCancellation(Object obj, Function1<? super Throwable, Unit> onCancellation) {
        this.result = obj;
        // Unchecked cast that narrows the wildcard function type; erasure makes it a no-op at run
        // time.
        this.onCancellation = (Function1<Throwable, Unit>) onCancellation;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompletedWithCancellation)) {
            return false;
        }
        CompletedWithCancellation completedWithCancellation = (CompletedWithCancellation) other;
        return Intrinsics.areEqual(this.result, completedWithCancellation.result) && Intrinsics.areEqual(this.onCancellation, completedWithCancellation.onCancellation);
    }

    public int hashCode() {
        Object obj = this.result;
        // A null result hashes as 0, but onCancellation is dereferenced, so it must be non-null;
        // the hash is resultHash * 31 + callbackHash.
        return ((obj == null ? 0 : obj.hashCode()) * 31) + this.onCancellation.hashCode();
    }

    public String toString() {
        return "CompletedWithCancellation(result=" + this.result + ", onCancellation=" + this.onCancellation + ')';
    }
}
