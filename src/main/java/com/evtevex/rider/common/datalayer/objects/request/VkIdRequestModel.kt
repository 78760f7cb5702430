/*
 * Holds a single string in a serializable object under the key vkId.
 */
package com.evtevex.rider.common.datalayer.objects.request

import kotlinx.serialization.Serializable

@Serializable
internal class VkIdRequestModel constructor(
    val vkId: String,
)
