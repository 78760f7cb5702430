/*
 * Maps the lowercase status strings in JSON onto enum constants through @SerialName; decoding
 * fails on any status string outside these five.
 */
package com.evtevex.rider.onboarding_impl.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class JobApplicationStatusResponse {

    @SerialName("created")
    CREATED,

    @SerialName("docs_sent")
    DOCS_SENT,

    @SerialName("test_passed")
    TEST_PASSED,

    @SerialName("signing_offer")
    SIGNING_OFFER,

    @SerialName("offer_signed")
    OFFER_SIGNED
}
