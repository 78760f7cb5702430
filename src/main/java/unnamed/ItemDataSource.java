/*
 * Declares coroutine-style loading of the StartingPoint item list and of the next and previous
 * pages, each by page number.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ItemDataSource {
    Object getItems(Continuation<? super List<StartingPoint>> continuation);

    Object loadNextPage(int page, Continuation<? super Unit> continuation);

    Object loadPreviousPage(int page, Continuation<? super Unit> continuation);
}
