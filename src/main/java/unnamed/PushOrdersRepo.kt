/*
 * Fetches order notifications through the base repository's execute wrapper and maps each entry of
 * the response list to a NotificationItem. It also reports a push as delivered, sending its id and
 * delivery time.
 */
package unnamed

import com.evtevex.rider.pushOrdersImpl.data.dto.NotificationResponse
import com.evtevex.rider.pushOrdersImpl.data.dto.PushDeliveredRequest
import java.time.OffsetDateTime

class PushOrdersRepo(
    private val api: PushNotifier,
    authorizationRepository: AuthorizationRepository,
    private val entityMapper: Mapper3<NotificationResponse, NotificationItem>
): BaseRepository(authorizationRepository), PushOrdersRepository {

    override suspend fun getOrderNotifications() = execute {
        api.getNotifications()
    }.list.map(entityMapper::map)

    override suspend fun pushReceived(id: String, time: OffsetDateTime) = execute {
        api.markDelivered(id, PushDeliveredRequest(time))
    }

}
