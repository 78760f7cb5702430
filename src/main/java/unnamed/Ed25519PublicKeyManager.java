package unnamed;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.security.GeneralSecurityException;

/**
 * This key manager produces new instances of {@code Ed25519VerifierPrimitive}.
 */
public class Ed25519PublicKeyManager extends KeyManagerBase<Ed25519PublicKeyProto> {

    public Ed25519PublicKeyManager() {
        super(Ed25519PublicKeyProto.class,
                new PrimitiveCreator<Primitive, Ed25519PublicKeyProto>(Primitive.class) {
                    @Override
                    public Primitive createPrimitive(Ed25519PublicKeyProto key) {
                        return new Ed25519VerifierPrimitive(key.getKeyValue().D());
                    }
                });
    }

    /**
     * Stored keys are matched to this manager by this exact string, so changing it leaves existing
     * keys with no manager.
     */
    @Override
    public String getKeyTypeUrl() {
        return "type.googleapis.com/google.crypto.tink.Ed25519PublicKey";
    }

    @Override
    public KeyInfo.KeyMaterialType getKeyMaterialType() {
        return KeyInfo.KeyMaterialType.ASYMMETRIC_PUBLIC;
    }

    public int getKeyVersion() {
        return 0;
    }

    /**
     * Passes only when the version equals getKeyVersion, currently 0, and the key value is exactly
     * 32 bytes; anything else throws GeneralSecurityException.
     */
    @Override
    public void validatePublicKey(Ed25519PublicKeyProto publicKey) throws GeneralSecurityException {
        KeyValidation.validateVersion(publicKey.getVersion(), getKeyVersion());
        if (publicKey.getKeyValue().size() != 32) {
            throw new GeneralSecurityException("invalid Ed25519 public key: incorrect key length");
        }
    }

    @Override
    public Ed25519PublicKeyProto parseKey(ByteString byteString)
            throws InvalidProtocolBufferException {
        return Ed25519PublicKeyProto.parseFrom(byteString, ExtensionRegistryLite.b());
    }
}
