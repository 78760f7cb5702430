/*
 * Maps a server message response to the model for a message dialog, turning each response button
 * into a MessageAction. It returns the result at once and never uses the continuation to suspend.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import com.evtevex.rider.common.datalayer.objects.response.MessageButton;
import com.evtevex.rider.common.datalayer.objects.response.MessageResponse;

import java.time.OffsetDateTime;
import java.util.ArrayList;

public final class MessageMapper implements Mapper2<MessageResponse, MessageDialogModel> {
    @Override
    public Object map(MessageResponse from, Continuation<? super MessageDialogModel> continuation) {
        ArrayList<MessageAction> arrayList;

        int id = from.getId();
        OffsetDateTime createdAt = from.getCreatedAt();
        String textShort = from.getTextShort();
        String textFull = from.getTextFull();
        String title = from.getTitle();
        Iterable buttons = from.getButtons();
        // A null button list stays null in the model rather than becoming an empty list, so
        // readers of the model must handle null.
        if (buttons == null) {
            arrayList = null;
        } else {
            // Presizes the list to the button count when buttons is a Collection, or to 10
            // otherwise.
            arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(buttons, 10));
            for (MessageButton button : (Iterable<MessageButton>) buttons) {
                // Title, link, API body and style are passed in this order and must match
                // MessageAction's constructor order.
                arrayList.add(new MessageAction(button.getTitle(), button.getLink(), button.getApiBody(), button.getStyle()));
            }
        }
        return new MessageDialogModel(id, createdAt, textShort, textFull, title, arrayList);
    }
}
