/*
 * A closed set of toast UI states. Close, Empty, Loading, Retry and Success are stateless
 * singletons, and ShowToast carries an error flag and a text id.
 */
package unnamed;

public interface ToastState {

    final class Close implements ToastState {
        /**
         * The singletons have no fields and keep Object identity equality, so compare them against
         * INSTANCE or with instanceof.
         */
        public static final Close INSTANCE = new Close();
    }

    final class Empty implements ToastState {
        public static final Empty INSTANCE = new Empty();
    }

    final class Loading implements ToastState {
        public static final Loading INSTANCE = new Loading();
    }

    final class Retry implements ToastState {
        public static final Retry INSTANCE = new Retry();
    }

    /**
     * A value class: two instances are equal when both isError and textId match.
     */
    final class ShowToast implements ToastState {
        public final boolean isError;
        public final int textId;

        public ShowToast(boolean isError, int textId) {
            this.isError = isError;
            this.textId = textId;
        }

        public final int getTextId() {
            return textId;
        }

        public final boolean isError() {
            return isError;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowToast)) {
                return false;
            }
            ShowToast showToast = (ShowToast) obj;
            return isError == showToast.isError && textId == showToast.textId;
        }

        public int hashCode() {
            boolean z = isError;
            // isError counts as 1 when true and 0 when false.
            int i = z ? 1 : 0;
            if (z) {
                i = 1;
            }
            // For example, isError true with textId 5 gives 1*31+5 = 36, and false with 5 gives 5.
            return (i * 31) + textId;
        }

        public String toString() {
            // Produces text such as ShowToast(isError=true, textId=5).
            return "ShowToast(isError=" + isError + ", textId=" + textId + ')';
        }
    }

    final class Success implements ToastState {
        public static final Success INSTANCE = new Success();
    }
}
