package unnamed;

import com.google.crypto.tink.internal.KeyTypeManager;
import com.google.crypto.tink.shaded.protobuf.MessageLite;

/**
 * Tink's key manager over a key type manager for one primitive class (Tink keeps its own,
 * KeyManagerImpl, package-private).
 */
public class KeyManagerImpl<PrimitiveT, KeyProtoT extends MessageLite> {

    public final KeyTypeManager<KeyProtoT> a;
    public final Class<PrimitiveT> b;

    public KeyManagerImpl(KeyTypeManager<KeyProtoT> keyTypeManager, Class<PrimitiveT> primitiveClass) {
        if (!keyTypeManager.supportedPrimitives().contains(primitiveClass)
                && !Void.class.equals(primitiveClass)) {
            throw new IllegalArgumentException(String.format(
                    "Given internalKeyMananger %s does not support primitive class %s",
                    keyTypeManager.toString(), primitiveClass.getName()));
        }
        this.a = keyTypeManager;
        this.b = primitiveClass;
    }
}
