/*
 * Dialog title and message; both are required when decoding.
 */
package com.evtevex.rider.features.profile_impl.data.dto

import kotlinx.serialization.Serializable

@Serializable
class AutoAcceptDialogModel(
    val title: String,
    val message: String
)
