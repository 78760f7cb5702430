package unnamed;

import com.google.protobuf.ByteString;
import java.util.List;

/**
 * A list of strings whose elements may stay undecoded bytes until read (protobuf's `LazyStringList`,
 * with the members `LazyStringArrayList` implements).
 */
public interface LazyStringList extends List<String> {
    void addByteString(ByteString element);

    /** The element as held: a String, a ByteString or a byte[]. */
    Object getRaw(int index);

    LazyStringList getImmutableView();

    List getUnderlyingElements();
}
