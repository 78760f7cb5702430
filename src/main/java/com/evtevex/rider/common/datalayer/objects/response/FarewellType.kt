/*
 * Farewell mode decoded from the lowercase strings "hard" and "soft"; any other value fails
 * decoding.
 */
package com.evtevex.rider.common.datalayer.objects.response

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
enum class FarewellType {
    @SerialName("hard")
    HARD,

    @SerialName("soft")
    SOFT;
}
