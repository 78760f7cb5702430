/*
 * A list of strings whose elements are kept raw and decoded as UTF-8 only when read. A decoded
 * String is cached back in place when the bytes are valid. Every mutator calls the inherited a()
 * before touching the backing ArrayList, and size-changing operations bump modCount so iterators
 * notice changes. getImmutableView and getUnderlyingElements give read-only access that other lazy
 * lists copy from, which keeps raw bytes undecoded.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

/**
 * Elements are held as String, ByteString or byte[] and decoded to String only when read.
 */
public final class LazyStringArrayList extends AbstractProtobufList<String> implements RandomAccess, LazyStringList, ProtobufList<String> {
    public static final LazyStringArrayList DEFAULT_INSTANCE;
    public static final LazyStringList EMPTY_UNMODIFIABLE;
    /**
     * Mixed String, ByteString and byte[] elements. getRaw returns them as stored, without
     * decoding.
     */
    public final List<Object> list;

    static {
        LazyStringArrayList lazyStringArrayList = new LazyStringArrayList(10);
        DEFAULT_INSTANCE = lazyStringArrayList;
        // zzb() is called before the instance is shared, and the same object is then assigned to
        // both constants.
        lazyStringArrayList.zzb();
        EMPTY_UNMODIFIABLE = lazyStringArrayList;
    }

    public LazyStringArrayList() {
        this(10);
    }

    /**
     * Any element that is not a String or a ByteString is cast to byte[]; other types throw
     * ClassCastException.
     */
    public static String asString(Object o) {
        if (o instanceof String) {
            return (String) o;
        }
        if (o instanceof ByteString) {
            ByteString bs = (ByteString) o;
            return bs.toString(StandardCharsets.UTF_8);
        }
        byte[] ba = (byte[]) o;
        return Internal.toStringUtf8(ba);
    }

    @Override
    public final void addByteString(ByteString element) {
        a();
        this.list.add(element);
        this.modCount++;
    }

    @Override
    public final void add(int index, String element) {
        a();
        this.list.add(index, element);
        this.modCount++;
    }

    @Override
    public final boolean addAll(Collection<? extends String> c) {
        // Appends by inserting at index size(), so both addAll overloads share one path.
        return addAll(size(), c);
    }

    @Override
    public final boolean addAll(int index, Collection<? extends String> c) {
        a();
        // For another LazyStringList, its raw elements are copied. This way ByteString and byte[]
        // entries stay undecoded instead of being turned into Strings by iteration.
        Collection<?> collection = c instanceof LazyStringList ? ((LazyStringList) c).getUnderlyingElements() : c;
        boolean b = this.list.addAll(index, collection);
        this.modCount++;
        return b;
    }

    @Override
    public final void clear() {
        a();
        this.list.clear();
        this.modCount++;
    }

    @Override
    public final Object getRaw(int index) {
        return this.list.get(index);
    }

    @Override
    public final LazyStringList getImmutableView() {
        // A mutable list is wrapped in UnmodifiableLazyStringList; a list that is already
        // immutable is returned as itself.
        return isMutable() ? new UnmodifiableLazyStringList(this) : this;
    }

    @Override
    public final List getUnderlyingElements() {
        return Collections.unmodifiableList(this.list);
    }

    /**
     * A decoded value replaces the raw element only when the ByteString is valid UTF-8 or the bytes are
     * valid UTF-8. Otherwise it is decoded again on every read. modCount is unchanged, so open
     * iterators stay valid.
     */
    @Override
    public final String get(int index) {
        Object o = this.list.get(index);
        if (o instanceof String) {
            return (String) o;
        }
        if (o instanceof ByteString) {
            ByteString clip = (ByteString) o;
            String s = clip.toString(StandardCharsets.UTF_8);
            if (clip.isValidUtf8()) {
                // Caching undecodable bytes would lose data, because decoding swaps malformed
                // sequences for replacement characters.
                this.list.set(index, s);
            }
            return s;
        }
        byte[] ba = (byte[]) o;
        String s2 = Internal.toStringUtf8(ba);
        if (Internal.isValidUtf8(ba)) {
            this.list.set(index, s2);
        }
        return s2;
    }

    @Override
    public final ProtobufList<String> o(int fromIndex) {
        if (fromIndex >= size()) {
            // Copies the raw elements into a new list with capacity fromIndex. For example, with
            // size 3, o(5) returns a copy, while o(2) throws IllegalArgumentException.
            ArrayList<Object> newList = new ArrayList<>(fromIndex);
            newList.addAll(this.list);
            return new LazyStringArrayList(newList);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final String remove(int index) {
        a();
        Object o = this.list.remove(index);
        this.modCount++;
        // The removed raw element is decoded for the return value only; nothing is cached, since
        // it is no longer in the list.
        return asString(o);
    }

    @Override
    public final String set(int index, String element) {
        a();
        // Returns the replaced element decoded through asString. The size is unchanged, and
        // modCount is not touched.
        return asString(this.list.set(index, element));
    }

    @Override
    public final int size() {
        return this.list.size();
    }

    public LazyStringArrayList(int initialCapacity) {
        super();
        List<Object> newList = new ArrayList<>(initialCapacity);
        this.list = newList;
    }

    /**
     * Adopts the given ArrayList without copying, so the caller must stop using it afterwards; o
     * passes a freshly built list.
     */
    public LazyStringArrayList(ArrayList<Object> list) {
        this.list = list;
    }
}
