/*
 * Operations on untyped message objects: creation, merging, equality, hashing, sizing, writing
 * through ProtoWriter and making a message immutable. The byte-array mergeFrom takes an offset and
 * a limit and may throw zzfm.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzfm;

public interface MessageSchema<T> {
    void makeImmutable(Object message);

    void writeTo(Object message, ProtoWriter writer);

    int computeHashCode(Object message);

    boolean isInitialized(Object message);

    Object newInstance();

    int getSerializedSize(Object message);

    void mergeFrom(Object message, Object other);

    boolean equals(Object message, Object other);

    void mergeFrom(Object message, byte[] data, int offset, int limit, DecoderRegisters registers) throws zzfm;
}
