/*
 * Models the self-employed notifications response for kotlinx.serialization; every field and list
 * element is nullable with a null default, so absent keys decode to null.
 */
package com.evtevex.rider.common.datalayer.objects.response

import kotlinx.serialization.Serializable

@Serializable
class SelfEmployedNotificationsResult(
    val payload: Payload? = null,
) {

    @Serializable
    class Payload(
        val totalCount: Int? = null,
        val notificationList: List<Notification?>? = null,
    )

    @Serializable
    class Notification(
        val title: String? = null,
        val body: String? = null,
        val createdAt: String? = null,
    )
}
