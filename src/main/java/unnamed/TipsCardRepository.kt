/*
 * Declares the tips card's status lookup, its in-process mark, redirect URLs and commission
 * figures.
 */
package unnamed

interface TipsCardRepository {

    suspend fun getCardStatus(): String

    fun markCourierCardInProcess()

    fun getSuccessUrl(): String

    fun getFailUrl(): String

    fun getCommissionPercent(): Int

    fun getMinAmountCommission(): Int
}
