/*
 * Carries two boolean switches and a list of chain names, which default to false, empty and false
 * when their keys are absent.
 */
package com.evtevex.rider.common.businesslayer.models

import kotlinx.serialization.Serializable

@Serializable
data class HideCustomerAddressAtRestaurantModel(
    val hideCustomerAddressAtRestaurantByChainName: Boolean = false,
    val chainNameList: List<String> = emptyList(),
    val hideAllCustomerAddressAtRestaurant: Boolean = false
)
