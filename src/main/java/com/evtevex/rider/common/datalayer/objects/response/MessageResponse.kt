/*
 * One message in a response, with its optional buttons, decoded by kotlinx.serialization.
 */
package com.evtevex.rider.common.datalayer.objects.response

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import unnamed.OffsetDateTimeSerializer
import java.time.OffsetDateTime

/**
 * Both timestamps are decoded through OffsetDateTimeSerializer. id, createdAt and title are
 * required, and every other field falls back to null when its key is missing.
 */
@Keep
@Serializable
public data class MessageResponse(
    public val id: Int,
    @Serializable(with = OffsetDateTimeSerializer::class)
    public val createdAt: OffsetDateTime,
    @Serializable(with = OffsetDateTimeSerializer::class)
    public val readAt: OffsetDateTime? = null,
    public val textShort: String? = null,
    public val textFull: String? = null,
    public val title: String,
    public val buttons: List<MessageButton>? = null
)
