/*
 * Decodes one possible bonus entry from JSON: the type field goes through a fallback serializer,
 * and it defaults to UNKNOWN when the key is absent.
 */
package com.evtevex.rider.ordersImpl.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.FallbackSerializer

@Serializable
data class PossibleBonusResponse(
    @Serializable(with = PossibleBonusType.PossibleBonusTypeSerializer::class)
    @SerialName("type")
    val type: PossibleBonusType = PossibleBonusType.UNKNOWN,
    @SerialName("int")
    val int: Int,
    @SerialName("description")
    val description: String
) {

    @Serializable
    enum class PossibleBonusType {
        @SerialName("surge")
        SURGE,

        @SerialName("unknown")
        UNKNOWN;

        companion object {
            /**
             * Matches constant names rather than serial names, ignoring case, so "Surge" gives
             * SURGE and any other text gives UNKNOWN.
             */
            fun fromName(type: String): PossibleBonusType =
                values().firstOrNull { it.name.equals(type, ignoreCase = true) } ?: UNKNOWN
        }

        // Falls back to UNKNOWN for values that are not known to this client
        object PossibleBonusTypeSerializer :
            FallbackSerializer<PossibleBonusType>(PossibleBonusType.serializer(), PossibleBonusType.UNKNOWN)
    }
}
