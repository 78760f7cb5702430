/*
 * Serializable button made of a title and a link, both required strings.
 */
package com.evtevex.rider.common.datalayer.objects.response

import kotlinx.serialization.Serializable

@Serializable
data class ButtonData(
    val title: String,
    val link: String,
)
