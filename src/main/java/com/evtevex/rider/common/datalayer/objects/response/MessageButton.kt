/*
 * One message button decoded by kotlinx.serialization; title and link must be present, while
 * apiBody and style default to null when absent.
 */
package com.evtevex.rider.common.datalayer.objects.response

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
public data class MessageButton(
    public val title: String,
    public val link: String,
    public val apiBody: String? = null,
    public val style: String? = null
)
