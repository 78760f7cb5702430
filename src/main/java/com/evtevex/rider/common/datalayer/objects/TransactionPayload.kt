/*
 * Serializable page holding a total count and a nullable transaction list, both optional.
 */
package com.evtevex.rider.common.datalayer.objects

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
class TransactionPayload {
    var totalCount: Int = 0
    var cashFlowList: List<Transaction>? = null
}
