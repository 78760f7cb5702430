package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.ImmutableList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * An immutable list whose changes give a new list (kotlinx's `PersistentList`, with its changes under
 * names Java can declare beside `List`'s). `BasePersistentList` builds on it.
 */
public interface PersistentListApi<E> extends ImmutableList<E> {
    PersistentListApi<E> addAllPersistent(Collection<? extends E> elements);

    PersistentListApi<E> removePersistent(E element);

    PersistentListApi<E> removeAllPersistent(Collection<? extends E> elements);

    PersistentListApi<E> removeAllMatching(Function1<? super E, Boolean> predicate);

    PersistentListApi<E> removeAt(int index);

    Builder<E> builder();

    /** A mutable copy of the list; build gives the persistent list again. */
    interface Builder<E> extends List<E> {
        PersistentListApi<E> build();
    }
}
