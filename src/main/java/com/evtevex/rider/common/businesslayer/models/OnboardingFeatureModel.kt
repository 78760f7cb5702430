/*
 * Holds serializable onboarding settings; each property has a default, so fields absent from
 * decoded input fall back to empty text or false.
 */
package com.evtevex.rider.common.businesslayer.models

import kotlinx.serialization.Serializable

@Serializable
class OnboardingFeatureModel(
    val aboutWorkUrl: String = "",
    val telegramUrl: String = "",
    val contactPhone: String = "",
    val videoMaterialsUrl: String = "",
    val isNeedTest: Boolean = false
)
