/*
 * Carries one optional message string; equality, hash code and text form depend only on that
 * message.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PostSuccess extends BaseEmpty {

    public final String message;

    public PostSuccess(String message) {
        super();
        this.message = message;
    }

    public final String getMessage() {
        return this.message;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostSuccess)) {
            return false;
        }
        PostSuccess postSuccess = (PostSuccess) obj;
        // Null-safe comparison: two instances with null messages are equal.
        return Intrinsics.areEqual(this.message, postSuccess.message);
    }

    public int hashCode() {
        String str = this.message;
        if (str == null) {
            // A null message hashes to 0, consistent with equals treating two nulls as equal.
            return 0;
        }
        return str.hashCode();
    }

    public String toString() {
        return "PostSuccess(message=" + this.message + ")";
    }
}
