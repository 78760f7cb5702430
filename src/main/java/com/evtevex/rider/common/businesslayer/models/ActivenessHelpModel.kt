/*
 * Holds three help texts decoded from JSON under fixed key names. Each defaults to empty when its
 * key is absent.
 */
package com.evtevex.rider.common.businesslayer.models

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ActivenessHelpModel(
    @SerialName("deliveryLeagueDescription")
    val deliveryLeagueDescription: String = "",

    @SerialName("howItWorksDescription")
    val howItWorksDescription: String = "",

    @SerialName("howToUseBonusesDescription")
    val howToUseBonusesDescription: String = ""
)
