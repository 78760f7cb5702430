/*
 * Lists the penalty kinds, with the three header kinds first, and lets callers holding only an
 * ordinal ask whether it names a header.
 */
package unnamed

enum class PenaltyKind {
    ORDER_HEADER,
    BONUS_HEADER,
    PENALTY_HEADER,
    ORDER,
    ORDER_WITH_SUBTITLE,
    BONUS,
    PENALTY;

    companion object {
        fun isHeader(ordinal: Int): Boolean {
            return ordinal == ORDER_HEADER.ordinal ||
                    ordinal == BONUS_HEADER.ordinal ||
                    ordinal == PENALTY_HEADER.ordinal
        }
    }
}
