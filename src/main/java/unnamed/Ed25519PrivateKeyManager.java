package unnamed;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.security.GeneralSecurityException;

public final class Ed25519PrivateKeyManager extends KeyManagerBase<Ed25519PrivateKeyProto, Ed25519PublicKeyProto> {
    public Ed25519PrivateKeyManager() {
        super(Ed25519PrivateKeyProto.class, Ed25519PublicKeyProto.class, new KeyTypeManager.PrimitiveFactory<Primitive, Ed25519PrivateKeyProto>(Primitive.class) {
            @Override
            public Primitive a(Ed25519PrivateKeyProto privateKey) throws GeneralSecurityException {
                return new Ed25519Signer(privateKey.Q().D());
            }
        });
    }

    public static void l(boolean newKeyAllowed) {
        KeyRegistry.r(new Ed25519PrivateKeyManager(), new Ed25519PublicKeyManager(), newKeyAllowed);
    }

    @Override
    public Ed25519PrivateKeyProto g(ByteString byteString) throws InvalidProtocolBufferException {
        return Ed25519PrivateKeyProto.U(byteString, ExtensionRegistryLite.b());
    }

    @Override
    public String c() {
        return "type.googleapis.com/google.crypto.tink.Ed25519PrivateKey";
    }

    @Override
    public KeyTypeManager.KeyFactory<Ed25519KeyFormatProto, Ed25519PrivateKeyProto> e() {
        return new KeyTypeManager.KeyFactory<Ed25519KeyFormatProto, Ed25519PrivateKeyProto>(Ed25519KeyFormatProto.class) {
            @Override
            public Ed25519PrivateKeyProto a(Ed25519KeyFormatProto keyFormat) throws GeneralSecurityException {
                Ed25519Signer.KeyPair keyPair = Ed25519Signer.KeyPair.c();
                Ed25519PublicKeyProto publicKeyProto = Ed25519PublicKeyProto.S().C(Ed25519PrivateKeyManager.this.j()).B(ByteString.j(keyPair.b())).b();
                return Ed25519PrivateKeyProto.T().E(Ed25519PrivateKeyManager.this.j()).B(ByteString.j(keyPair.a())).C(publicKeyProto).b();
            }

            @Override
            public void d(Ed25519KeyFormatProto keyFormat) {
            }

            @Override
            public Ed25519KeyFormatProto c(ByteString byteString) throws InvalidProtocolBufferException {
                return Ed25519KeyFormatProto.N(byteString, ExtensionRegistryLite.b());
            }
        };
    }

    @Override
    public KeyData.KeyMaterialType f() {
        return KeyData.KeyMaterialType.ASYMMETRIC_PRIVATE;
    }

    public int j() {
        return 0;
    }

    @Override
    public void i(Ed25519PrivateKeyProto privateKey) throws GeneralSecurityException {
        KeyValidators.f(privateKey.S(), j());
        new Ed25519PublicKeyManager().i(privateKey.R());
        if (privateKey.Q().size() != 32) {
            throw new GeneralSecurityException("invalid Ed25519 private key: incorrect key length");
        }
    }
}
