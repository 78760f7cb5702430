/*
 * Two serializable flags, both false unless decoded input sets them; as a plain class it gets no
 * generated equals or copy.
 */
package com.evtevex.rider.common.businesslayer.models

import kotlinx.serialization.Serializable

@Serializable
class SelfEmployedFeatureModel(
    val isLoginBannerVisible: Boolean = false,
    val isBlockNotEmployed: Boolean = false
)
