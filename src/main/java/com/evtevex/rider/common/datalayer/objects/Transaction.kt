/*
 * Serializable record of one transaction; every field except createdAt has a default, so decoding
 * succeeds when those keys are missing.
 */
package com.evtevex.rider.common.datalayer.objects

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class Transaction(
    val orderIdentifier: String? = null,
    val amount: Int = 0,
    val createdAt: String,
    val balance: Int = 0,
    val amountType: TransactionType? = null,
    val createdBy: String? = null,
    val comment: String? = null
) {
    @Serializable
    enum class TransactionType {
        /**
         * Lowercase wire strings income, outcome and none map onto these constants.
         */
        @SerialName("income")
        INCOME,

        @SerialName("outcome")
        OUTCOME,

        @SerialName("none")
        NONE,
        ;
    }
}
