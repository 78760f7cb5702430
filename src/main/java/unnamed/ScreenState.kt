/*
 * Sealed set of states a screen can render: an amount update, a progress flag, a report-loading
 * state with an optional error, and an idle state. The variants that carry fields compare by value
 * through hand-written equals and hashCode, much like data classes. The idle variant compares by
 * identity, so each instance is distinct.
 */
package unnamed

sealed class ScreenState {

    internal class UpdateAmountState(val amount: Int) : ScreenState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UpdateAmountState) return false

            if (amount != other.amount) return false

            return true
        }

        /**
         * The hash is the amount itself, which is consistent with equals comparing only the
         * amount.
         */
        override fun hashCode(): Int {
            return amount
        }

        override fun toString(): String {
            return "UpdateAmountState(amount=$amount)"
        }
    }

    internal class ProgressState(val isProgress: Boolean) : ScreenState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ProgressState) return false

            if (isProgress != other.isProgress) return false

            return true
        }

        override fun hashCode(): Int {
            return if (isProgress) 1 else 0
        }

        override fun toString(): String {
            return "ProgressState(isProgress=$isProgress)"
        }
    }

    /**
     * isError defaults to false, so callers that only report loading can omit it.
     */
    internal class LoadingReportState(val isLoading: Boolean, val isError: Boolean = false) : ScreenState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LoadingReportState) return false

            if (isLoading != other.isLoading) return false
            if (isError != other.isError) return false

            return true
        }

        override fun hashCode(): Int {
            // Computes 31*loading + error. The four flag combinations hash to 0, 1, 31 and 32, so
            // they never collide.
            var result = if (isLoading) 1 else 0
            result = 31 * result + (if (isError) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "LoadingReportState(isLoading=$isLoading, isError=$isError)"
        }
    }

    /**
     * пустое состояние экрана
     */
    internal class IdleState : ScreenState() {
        /**
         * Identity equality means two separately created IdleState objects are never equal. Code
         * comparing a new IdleState with the current one therefore always sees a change.
         */
        override fun equals(other: Any?): Boolean {
            return this === other
        }

        override fun hashCode(): Int {
            return System.identityHashCode(this)
        }
    }
}
