/*
 * Tink key manager for Ed25519 signing keys. It parses and validates private key protos and
 * returns the public key stored inside them. It turns a private key into a PublicKeySign by
 * passing its raw bytes to Ed25519Sign. keyFactory generates a new pair and nests the public key
 * inside the private one. registerPair installs this manager together with its public counterpart.
 */
package unnamed;

import com.google.crypto.tink.PublicKeySign;
import com.google.crypto.tink.Registry;
import com.google.crypto.tink.internal.KeyTypeManager;
import com.google.crypto.tink.internal.PrimitiveFactory;
import com.google.crypto.tink.internal.PrivateKeyTypeManager;
import com.google.crypto.tink.proto.Ed25519KeyFormat;
import com.google.crypto.tink.proto.Ed25519PrivateKey;
import com.google.crypto.tink.proto.Ed25519PublicKey;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.subtle.Ed25519Sign;
import com.google.crypto.tink.subtle.Validators;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.security.GeneralSecurityException;

public final class Ed25519PrivateKeyManager extends PrivateKeyTypeManager<Ed25519PrivateKey, Ed25519PublicKey> {
    public Ed25519PrivateKeyManager() {
        super(Ed25519PrivateKey.class, Ed25519PublicKey.class, new PrimitiveFactory<PublicKeySign, Ed25519PrivateKey>(PublicKeySign.class) {
            @Override
            public PublicKeySign getPrimitive(Ed25519PrivateKey privateKey) throws GeneralSecurityException {
                return new Ed25519Sign(privateKey.getKeyValue().toByteArray());
            }
        });
    }

    /**
     * Registers the private and public managers together; newKeyAllowed controls whether the
     * registry may generate new keys of this type.
     */
    public static void registerPair(boolean newKeyAllowed) throws GeneralSecurityException {
        Registry.registerAsymmetricKeyManagers(new Ed25519PrivateKeyManager(), new Ed25519PublicKeyManager(), newKeyAllowed);
    }

    @Override
    public Ed25519PrivateKey parseKey(ByteString byteString) throws InvalidProtocolBufferException {
        return Ed25519PrivateKey.parseFrom(byteString, ExtensionRegistryLite.getEmptyRegistry());
    }

    @Override
    public String getKeyType() {
        // Type URL the registry uses to route serialized keys of this type to this manager.
        return "type.googleapis.com/google.crypto.tink.Ed25519PrivateKey";
    }

    @Override
    public KeyTypeManager.KeyFactory<Ed25519KeyFormat, Ed25519PrivateKey> keyFactory() {
        return new KeyTypeManager.KeyFactory<Ed25519KeyFormat, Ed25519PrivateKey>(Ed25519KeyFormat.class) {
            @Override
            public Ed25519PrivateKey createKey(Ed25519KeyFormat keyFormat) throws GeneralSecurityException {
                // The format argument is not read; every key comes from a newly generated pair.
                Ed25519Sign.KeyPair keyPair = Ed25519Sign.KeyPair.newKeyPair();
                // Both protos are stamped with getVersion(), so a created key passes the version
                // check in validateKey.
                Ed25519PublicKey publicKeyProto = Ed25519PublicKey.newBuilder().setVersion(Ed25519PrivateKeyManager.this.getVersion()).setKeyValue(ByteString.copyFrom(keyPair.getPublicKey())).build();
                return Ed25519PrivateKey.newBuilder().setVersion(Ed25519PrivateKeyManager.this.getVersion()).setKeyValue(ByteString.copyFrom(keyPair.getPrivateKey())).setPublicKey(publicKeyProto).build();
            }

            @Override
            public void validateKeyFormat(Ed25519KeyFormat keyFormat) {
            }

            @Override
            public Ed25519KeyFormat parseKeyFormat(ByteString byteString) throws InvalidProtocolBufferException {
                return Ed25519KeyFormat.parseFrom(byteString, ExtensionRegistryLite.getEmptyRegistry());
            }
        };
    }

    @Override
    public KeyData.KeyMaterialType keyMaterialType() {
        // Marks key data from this manager as asymmetric private material.
        return KeyData.KeyMaterialType.ASYMMETRIC_PRIVATE;
    }

    @Override
    public Ed25519PublicKey getPublicKey(Ed25519PrivateKey key) {
        // Returns the nested public key as stored; nothing is derived again from the private
        // bytes.
        return key.getPublicKey();
    }

    public int getVersion() {
        return 0;
    }

    @Override
    public void validateKey(Ed25519PrivateKey privateKey) throws GeneralSecurityException {
        // Checks run in this order: the version against 0, the nested public key through a new
        // public manager, then the private key length. The length must be exactly 32 bytes, or a
        // GeneralSecurityException is thrown.
        Validators.validateVersion(privateKey.getVersion(), getVersion());
        new Ed25519PublicKeyManager().validateKey(privateKey.getPublicKey());
        if (privateKey.getKeyValue().size() != 32) {
            throw new GeneralSecurityException("invalid Ed25519 private key: incorrect key length");
        }
    }
}
