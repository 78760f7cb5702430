/*
 * Abstract base for a persistent list that builds its bulk, removal and lookup operations from a
 * few primitives: indexOf, removeAt, removeAllMatching, builder and listIterator(int). Adding a
 * collection goes through a mutable builder and build(). Every membership test comes down to
 * indexOf returning -1 or not. Plain iteration and listIterator() both start at position 0.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.ImmutableList;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;
import kotlin.collections.AbstractList;
import kotlin.jvm.internal.Intrinsics;

abstract class BasePersistentList<E> extends AbstractList<E> implements PersistentListApi<E> {
    @Override
    public ImmutableList<E> subList(int i, int i2) {
        return ImmutableList.DefaultImpls.subList(this, i, i2);
    }

    @Override
    public PersistentListApi<E> addAllPersistent(Collection<? extends E> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // A fresh builder is filled and built, so the receiver itself stays unchanged and the
        // caller gets whatever build() returns.
        PersistentListApi.Builder<E> builder = builder();
        builder.addAll(elements);
        return builder.build();
    }

    @Override
    public PersistentListApi<E> removePersistent(E element) {
        // Only the first occurrence is removed; when the element is absent, the same instance
        // comes back rather than a copy.
        int index = indexOf(element);
        return index != -1 ? removeAt(index) : this;
    }

    @Override
    public PersistentListApi<E> removeAllPersistent(Collection<? extends E> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // Every element equal to some member of the argument is dropped, with matching done by
        // that collection's own contains.
        return removeAllMatching(new CollectionContainsPredicate(elements));
    }

    @Override
    public boolean contains(Object element) {
        // The cast is unchecked; contains is true exactly when indexOf finds a position.
        return indexOf((E) element) != -1;
    }

    @Override
    public boolean containsAll(Collection<? extends Object> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // An empty argument gives true; otherwise the first element not found ends the scan with
        // false.
        if (!elements.isEmpty()) {
            Iterator<? extends Object> it = elements.iterator();
            while (it.hasNext()) {
                if (!contains(it.next())) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public ListIterator<E> listIterator() {
        return listIterator(0);
    }

    @Override
    public Iterator<E> iterator() {
        return listIterator();
    }
}
