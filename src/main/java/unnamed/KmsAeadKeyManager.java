package unnamed;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.security.GeneralSecurityException;

/**
 * Manager for keys that hold only a remote key URI; the key material itself stays remote.
 */
public class KmsAeadKeyManager extends KeyTypeManager<VersionedParams> {
    /**
     * Keysets find this manager by this exact string, so changing it leaves stored keys without a
     * manager.
     */
    private static final String TYPE_URL = "type.googleapis.com/google.crypto.tink.KmsAeadKey";

    public KmsAeadKeyManager() {
        super(VersionedParams.class, new KeyTypeManager.PrimitiveFactory<Aead, VersionedParams>(Aead.class) {
            @Override
            public Aead a(VersionedParams versionedParams) throws GeneralSecurityException {
                String keyUri = versionedParams.getParams().getKeyUri();
                // A new Aead is built from the key URI each time a primitive is requested. Nothing
                // is cached here.
                return KmsClients.a(keyUri).b(keyUri);
            }
        });
    }

    public static void register(boolean newKeyAllowed) {
        // newKeyAllowed is passed to the registry unchanged.
        Registry.s(new KmsAeadKeyManager(), newKeyAllowed);
    }

    @Override
    public String c() {
        return TYPE_URL;
    }

    @Override
    public KeyTypeManager.KeyFactory<KeyFormat, VersionedParams> e() {
        return new KeyTypeManager.KeyFactory<KeyFormat, VersionedParams>(KeyFormat.class) {
            @Override
            public VersionedParams a(KeyFormat keyFormat) {
                // A new key copies the format as its params and is stamped with the current
                // version.
                return VersionedParams.newBuilder().setParams(keyFormat).setVersion(KmsAeadKeyManager.this.getVersion()).b();
            }

            @Override
            public KeyFormat c(com.google.crypto.tink.shaded.protobuf.g byteString) throws InvalidProtocolBufferException {
                return KeyFormat.parseFrom(byteString, com.google.crypto.tink.shaded.protobuf.m.b());
            }

            // Intentionally empty: no check is made on the key format here.
            @Override
            public void d(KeyFormat keyFormat) {
            }
        };
    }

    @Override
    public KeyData.KeyMaterialType f() {
        // REMOTE: this keyset stores no secret bytes for these keys.
        return KeyData.KeyMaterialType.REMOTE;
    }

    public int getVersion() {
        return 0;
    }

    @Override
    public VersionedParams g(com.google.crypto.tink.shaded.protobuf.g byteString) throws InvalidProtocolBufferException {
        return VersionedParams.parseFrom(byteString, com.google.crypto.tink.shaded.protobuf.m.b());
    }

    @Override
    public void i(VersionedParams versionedParams) throws GeneralSecurityException {
        // Existing keys are checked only by comparing their version with getVersion().
        Validators.f(versionedParams.getVersion(), getVersion());
    }
}
