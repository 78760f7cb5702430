/*
 * Extends KeyManagerImpl for a Tink private key type and also keeps the managers for both key
 * types. The private-key manager goes to the superclass together with the primitive class. Both it
 * and the KeyTypeManager for the matching public key type are stored in c and d.
 */
package unnamed;

import com.google.crypto.tink.internal.KeyTypeManager;
import com.google.crypto.tink.internal.PrivateKeyTypeManager;

public class mk5<PrimitiveT, KeyProtoT extends com.google.crypto.tink.shaded.protobuf.MessageLite, PublicKeyProtoT extends com.google.crypto.tink.shaded.protobuf.MessageLite>
        extends KeyManagerImpl<PrimitiveT, KeyProtoT> {

    public final PrivateKeyTypeManager<KeyProtoT, PublicKeyProtoT> c;
    public final KeyTypeManager<PublicKeyProtoT> d;

    public mk5(
            PrivateKeyTypeManager<KeyProtoT, PublicKeyProtoT> keyFactory,
            KeyTypeManager<PublicKeyProtoT> publicKeyFactory,
            Class<PrimitiveT> primitiveClass) {
        super(keyFactory, primitiveClass);
        this.c = keyFactory;
        this.d = publicKeyFactory;
    }
}
