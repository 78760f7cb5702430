/*
 * Maps a stored message and its buttons into a MessageDialogModel. It copies the id, creation time
 * and texts, and turns each button into a MessageAction. map takes a Continuation but returns its
 * result directly without suspending.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

public final class ScheduleMapper implements Mapper2<NotificationWithButtons, MessageDialogModel> {
    @Override
    public Object map(NotificationWithButtons scheduleInput, Continuation<? super MessageDialogModel> continuation) {
        int id = scheduleInput.getMessage().getId();
        OffsetDateTime time = scheduleInput.getMessage().getCreatedAt();
        String title = scheduleInput.getMessage().getTextShort();
        String text = scheduleInput.getMessage().getTextFull();
        String imageUrl = scheduleInput.getMessage().getTitle();
        // Stays null when there are no buttons, so the model receives null rather than an empty
        // list.
        List messageAction = null;

        if (!scheduleInput.getButtons().isEmpty()) {
            List<MessageButtonRoom> buttons = scheduleInput.getButtons();
            // Presized to the button count; collectionSizeOrDefault falls back to 10 only for
            // iterables without a known size.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(buttons, 10));
            for (MessageButtonRoom messageButtonRoom : buttons) {
                arrayList.add(new MessageAction(messageButtonRoom.getTitle(), messageButtonRoom.getLink(), messageButtonRoom.getApiBody(), messageButtonRoom.getStyle()));
            }
            messageAction = arrayList;
        }

        return new MessageDialogModel(id, time, title, text, imageUrl, messageAction);
    }
}
