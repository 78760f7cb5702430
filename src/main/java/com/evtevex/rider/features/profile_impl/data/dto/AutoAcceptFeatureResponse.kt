/*
 * Decoded feature settings; any missing field defaults to false or null, so an empty JSON object
 * decodes.
 */
package com.evtevex.rider.features.profile_impl.data.dto

import kotlinx.serialization.Serializable

@Serializable
class AutoAcceptFeatureResponse(
    val toggleVisibility: Boolean = false,
    val testGroupIds: List<String>? = null,
    val turnOnDialog: AutoAcceptDialogModel? = null,
    val turnOffDialog: AutoAcceptDialogModel? = null
)
