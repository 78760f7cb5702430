/*
 * Converts a notification response object into a NotificationItem by copying its id, title and
 * text. A null item fails the null check.
 */
package unnamed;

import com.evtevex.rider.pushOrdersImpl.data.dto.NotificationResponse;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationMapper implements Mapper3<NotificationResponse, NotificationItem> {
    @Override
    public NotificationItem map(NotificationResponse item) {
        Intrinsics.checkNotNullParameter(item, "item");
        return new NotificationItem(item.getId(), item.getTitle(), item.getText());
    }
}
