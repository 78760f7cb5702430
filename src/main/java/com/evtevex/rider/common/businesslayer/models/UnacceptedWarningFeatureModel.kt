/*
 * Serializable warning-dialog settings. Every field has a default, so absent keys decode to no
 * warning, null title and message, and no fake close.
 */
package com.evtevex.rider.common.businesslayer.models

import kotlinx.serialization.Serializable

@Serializable
data class UnacceptedWarningFeatureModel(
    val canShowWarning: Boolean = false,
    val warningDialogTitle: String? = null,
    val warningDialogMessage: String? = null,
    val canShowFakeClose: Boolean = false
)
