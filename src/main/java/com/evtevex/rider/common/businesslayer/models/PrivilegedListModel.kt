/*
 * Serializable list of courier IDs; a missing list decodes as empty, so no courier is then
 * privileged.
 */
package com.evtevex.rider.common.businesslayer.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class PrivilegedListModel(
    val courierIdList: List<String> = emptyList()
) {
    /**
     * A null courierId never matches the non-null entries, so it always yields true.
     */
    fun hasNoPrivilege(courierId: String?) = !courierIdList.contains(courierId)
}
