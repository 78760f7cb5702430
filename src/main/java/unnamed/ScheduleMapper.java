package unnamed;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps a stored message and its buttons into a dialog model, keeping the order of the buttons.
 */
public final class ScheduleMapper implements Mapper2<ScheduleInput, MessageDialogModel> {
    @Override
    public Object map(ScheduleInput scheduleInput, SuspendContinuation<? super MessageDialogModel> continuation) {
        int id = scheduleInput.getMessage().getId();
        OffsetDateTime time = scheduleInput.getMessage().getTime();
        String title = scheduleInput.getMessage().getTitle();
        String text = scheduleInput.getMessage().getText();
        String imageUrl = scheduleInput.getMessage().getImageUrl();
        // Stays null when there are no buttons, so the model gets null rather than an empty list.
        List messageAction = null;

        if (!scheduleInput.getButtons().isEmpty()) {
            List<MessageButtonRoom> buttons = scheduleInput.getButtons();
            // Initial capacity is taken from the button list, with 10 as the fallback size.
            ArrayList arrayList = new ArrayList(CollectionUtils3.collectionSizeOrDefault(buttons, 10));
            for (MessageButtonRoom messageButtonRoom : buttons) {
                arrayList.add(new MessageAction(messageButtonRoom.getTitle(), messageButtonRoom.getLink(), messageButtonRoom.getApiBody(), messageButtonRoom.getStyle()));
            }
            messageAction = arrayList;
        }

        return new MessageDialogModel(id, time, title, text, imageUrl, messageAction);
    }
}
