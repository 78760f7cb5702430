/*
 * Tink key manager for AEAD keys whose material lives in a remote key management service. A key
 * holds only the KMS key URI and a version, and its material type is REMOTE. To get an Aead, the
 * primitive factory looks up the registered KmsClient for that URI and asks it for the Aead, so a
 * matching client must be registered in KmsClients first. register adds the manager to Tink's
 * Registry.
 */
package unnamed;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.KmsClients;
import com.google.crypto.tink.Registry;
import com.google.crypto.tink.internal.KeyTypeManager;
import com.google.crypto.tink.internal.PrimitiveFactory;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.proto.KmsAeadKeyFormat;
import com.google.crypto.tink.subtle.Validators;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.security.GeneralSecurityException;

public class KmsAeadKeyManager extends KeyTypeManager<VersionedParams> {
    private static final String TYPE_URL = "type.googleapis.com/google.crypto.tink.KmsAeadKey";

    public KmsAeadKeyManager() {
        super(VersionedParams.class, new PrimitiveFactory<Aead, VersionedParams>(Aead.class) {
            @Override
            public Aead getPrimitive(VersionedParams versionedParams) throws GeneralSecurityException {
                // The same URI both selects the client and names the remote key.
                String keyUri = versionedParams.getParams().getKeyUri();
                return KmsClients.get(keyUri).getAead(keyUri);
            }
        });
    }

    /**
     * newKeyAllowed sets whether the Registry may create new keys of this type through this
     * manager.
     */
    public static void register(boolean newKeyAllowed) throws GeneralSecurityException {
        Registry.registerKeyManager(new KmsAeadKeyManager(), newKeyAllowed);
    }

    @Override
    public String getKeyType() {
        return TYPE_URL;
    }

    @Override
    public KeyTypeManager.KeyFactory<KmsAeadKeyFormat, VersionedParams> keyFactory() {
        return new KeyTypeManager.KeyFactory<KmsAeadKeyFormat, VersionedParams>(KmsAeadKeyFormat.class) {
            @Override
            public VersionedParams createKey(KmsAeadKeyFormat keyFormat) {
                // The new key just wraps the given format and stamps it with the current manager
                // version, 0.
                return VersionedParams.newBuilder().setParams(keyFormat).setVersion(KmsAeadKeyManager.this.getVersion()).build();
            }

            @Override
            public KmsAeadKeyFormat parseKeyFormat(com.google.crypto.tink.shaded.protobuf.ByteString byteString) throws InvalidProtocolBufferException {
                // An empty extension registry is enough, since the format uses no protobuf
                // extensions.
                return KmsAeadKeyFormat.parseFrom(byteString, com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite.getEmptyRegistry());
            }

            @Override
            public void validateKeyFormat(KmsAeadKeyFormat keyFormat) {
            }
        };
    }

    @Override
    public KeyData.KeyMaterialType keyMaterialType() {
        // The key material is not stored with the key; every encryption and decryption goes to the
        // KMS.
        return KeyData.KeyMaterialType.REMOTE;
    }

    /**
     * Keys with a version above this value are rejected by validateKey.
     */
    public int getVersion() {
        return 0;
    }

    @Override
    public VersionedParams parseKey(com.google.crypto.tink.shaded.protobuf.ByteString byteString) throws InvalidProtocolBufferException {
        return VersionedParams.parseFrom(byteString, com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite.getEmptyRegistry());
    }

    @Override
    public void validateKey(VersionedParams versionedParams) throws GeneralSecurityException {
        // Throws GeneralSecurityException when the key's version is negative or greater than this
        // manager's version.
        Validators.validateVersion(versionedParams.getVersion(), getVersion());
    }
}
