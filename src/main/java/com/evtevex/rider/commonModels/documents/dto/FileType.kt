/*
 * Serializable file type enum whose wire names are set by @SerialName, so USER_AGREEMENT is
 * written as user_agreement.
 */
package com.evtevex.rider.commonModels.documents.dto

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
enum class FileType {
    @SerialName("offer") OFFER,
    @SerialName("user_agreement") USER_AGREEMENT,
    @SerialName("privacy_policy") PRIVACY_POLICY,
    @SerialName("offer_referral") OFFER_REFERRAL
}
