/*
 * Four serializable text settings, three URLs and a contact phone; each field falls back to its
 * default when absent from decoded input.
 */
package com.evtevex.rider.common.businesslayer.models

import kotlinx.serialization.Serializable

@Serializable
data class SelfEmploymentSettingsModel(
    val fillSelfEmploymentApplicationUrl: String = "",
    val aboutSelfEmploymentUrl: String = "",
    val telegramUrl: String = "",
    val contactPhone: String = ""
)
