/*
 * A read-only wrapper that passes reads through to the wrapped list, so later changes to that list
 * show through. Adding bytes throws, and AbstractList's own add, set and remove throw
 * UnsupportedOperationException because they are not overridden.
 */
package unnamed;

import com.google.protobuf.ByteString;
import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

/** A read-only view of a lazy string list: reads go to the list, changes throw. */
public final class UnmodifiableLazyStringList extends AbstractList<String> implements LazyStringList, RandomAccess {
    public final LazyStringList list;

    public UnmodifiableLazyStringList(LazyStringList list) {
        this.list = list;
    }

    @Override
    public String get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public Object getRaw(int index) {
        return list.getRaw(index);
    }

    /**
     * Rejected like every other change, keeping the view read-only.
     */
    @Override
    public void addByteString(ByteString element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public LazyStringList getImmutableView() {
        // The wrapper is already read-only, so it is its own immutable view and needs no new
        // wrapper.
        return this;
    }

    @Override
    public List getUnderlyingElements() {
        return list.getUnderlyingElements();
    }
}
