/*
 * Declares data access over MessageDialogModel and TooltipState records. Methods that take a
 * Continuation clear, insert, rename and page by offset and limit. Plain synchronous calls delete,
 * update a note or value, save a tooltip state and pick a first match from a list.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ItemDao {

    Object clearAll(Continuation<? super Unit> continuation);

    void deleteItem(String id);

    Object insertItem(MessageDialogModel messageDialogModel, Continuation<? super Unit> continuation);

    Object getPage(int offset, int limit, Continuation<? super List<MessageDialogModel>> continuation);

    Object getHistory(int offset, int limit, Continuation<? super List<MessageDialogModel>> continuation);

    TooltipState findFirst(List<? extends TooltipState> list);

    void save(TooltipState tooltipState);

    Object updateName(int id, String name, Continuation<? super Unit> continuation);

    void updateNote(String id, String note);

    void updateValue(String id, String value);

    void removeById(String id);

    Object getRange(int offset, int limit, Continuation<? super List<MessageDialogModel>> continuation);
}
