/*
 * Tink key manager for Ed25519 public keys. It parses serialized keys, checks their version and
 * length, and turns a key's value bytes into an Ed25519Verify, exposed as the PublicKeyVerify
 * primitive.
 */
package unnamed;

import com.google.crypto.tink.PublicKeyVerify;
import com.google.crypto.tink.internal.KeyTypeManager;
import com.google.crypto.tink.internal.PrimitiveFactory;
import com.google.crypto.tink.proto.Ed25519PublicKey;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.subtle.Ed25519Verify;
import com.google.crypto.tink.subtle.Validators;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.security.GeneralSecurityException;

/**
 * This key manager produces new instances of {@code Ed25519Verify}.
 */
public class Ed25519PublicKeyManager extends KeyTypeManager<Ed25519PublicKey> {

    public Ed25519PublicKeyManager() {
        super(Ed25519PublicKey.class,
                new PrimitiveFactory<PublicKeyVerify, Ed25519PublicKey>(PublicKeyVerify.class) {
                    @Override
                    public PublicKeyVerify getPrimitive(Ed25519PublicKey key) {
                        // The factory passes the key value bytes straight through with no length
                        // check of its own, so validateKey is where a wrong-size key is rejected.
                        return new Ed25519Verify(key.getKeyValue().toByteArray());
                    }
                });
    }

    @Override
    public String getKeyType() {
        // The type URL must match the one recorded in serialized key data for that data to be
        // handled by this manager, so changing it breaks existing keys.
        return "type.googleapis.com/google.crypto.tink.Ed25519PublicKey";
    }

    @Override
    public KeyData.KeyMaterialType keyMaterialType() {
        // Marks the material as asymmetric public key data, which holds no secret.
        return KeyData.KeyMaterialType.ASYMMETRIC_PUBLIC;
    }

    public int getVersion() {
        return 0;
    }

    /**
     * Passes only when the version equals getVersion, currently 0, and the key value is exactly
     * 32 bytes; anything else throws GeneralSecurityException.
     */
    @Override
    public void validateKey(Ed25519PublicKey publicKey) throws GeneralSecurityException {
        Validators.validateVersion(publicKey.getVersion(), getVersion());
        if (publicKey.getKeyValue().size() != 32) {
            throw new GeneralSecurityException("invalid Ed25519 public key: incorrect key length");
        }
    }

    @Override
    public Ed25519PublicKey parseKey(ByteString byteString)
            throws InvalidProtocolBufferException {
        // Parses with an empty extension registry, so no protobuf extensions are resolved;
        // malformed bytes throw InvalidProtocolBufferException.
        return Ed25519PublicKey.parseFrom(byteString, ExtensionRegistryLite.getEmptyRegistry());
    }
}
