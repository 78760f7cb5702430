/*
 * Converts a notifications response into a SelfEmployedNotificationList, turning each non-null
 * notification into a SelfEmployedNotification with a parsed timestamp, title and body. A missing
 * payload or list gives an empty list rather than an error.
 */
package unnamed;

import com.evtevex.rider.common.datalayer.objects.response.SelfEmployedNotificationsResult;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public class SelfEmployedNotificationMapper {
    public final SelfEmployedNotificationList map(SelfEmployedNotificationsResult item) {
        Intrinsics.checkNotNullParameter(item, "item");
        List<SelfEmployedNotification> result = new ArrayList<>();
        SelfEmployedNotificationsResult.Payload payload = item.getPayload();
        if (payload != null) {
            List<SelfEmployedNotificationsResult.Notification> list = payload.getNotificationList();
            if (list != null) {
                // Null entries are skipped, so the output size equals the number of non-null
                // notifications; for example, a list of [a, null, b] maps to two items.
                Iterable<SelfEmployedNotificationsResult.Notification> notifications = CollectionsKt.filterNotNull(list);
                if (notifications != null) {
                    for (SelfEmployedNotificationsResult.Notification notification : notifications) {
                        // Defaults to 0 when createdAt is null or DateFormatter returns null for
                        // it, so an unparseable date still produces an item with time 0 instead of
                        // being dropped.
                        long time = 0;
                        String dateText = notification.getCreatedAt();
                        if (dateText != null) {
                            Long millis = DateFormatter.INSTANCE.parseDateTimeToMillis(dateText);
                            if (millis != null) {
                                time = millis;
                            }
                        }
                        String title = notification.getTitle();
                        String description = notification.getBody();
                        result.add(new SelfEmployedNotification(time, title, description));
                    }
                }
            }
        }
        return new SelfEmployedNotificationList(result);
    }
}
