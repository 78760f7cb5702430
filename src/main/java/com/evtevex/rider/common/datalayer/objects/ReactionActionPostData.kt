/*
 * Models a posted reaction action as one of three variants, each pairing an identifier with a
 * string value.
 */
package com.evtevex.rider.common.datalayer.objects

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * When encoded through this base type, each variant's serial name is written as the discriminator,
 * so renaming one breaks decoding of existing data.
 */
@Serializable
sealed class ReactionActionPostData {
    @Serializable
    @SerialName("select")
    data class Select(
        val identifier: String,
        val value: String
    ) : ReactionActionPostData()

    @Serializable
    @SerialName("text")
    data class Text(
        val identifier: String,
        val value: String
    ) : ReactionActionPostData()

    @Serializable
    @SerialName("photo")
    data class Photo(
        val identifier: String,
        val value: String
    ) : ReactionActionPostData()
}
