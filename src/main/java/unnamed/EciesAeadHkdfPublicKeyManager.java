package unnamed;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.security.GeneralSecurityException;
import java.security.interfaces.ECPublicKey;

public class EciesAeadHkdfPublicKeyManager extends AbstractKeyManager<EciesAeadHkdfPublicKey> {
    @Override
    public void validateKey(EciesAeadHkdfPublicKey eciesAeadHkdfPublicKey) throws GeneralSecurityException {
        Validators.validateVersion(eciesAeadHkdfPublicKey.getVersion(), getVersion());
        CurveUtil.validateParams(eciesAeadHkdfPublicKey.getParams());
    }

    public EciesAeadHkdfPublicKeyManager() {
        super(EciesAeadHkdfPublicKey.class, new AbstractKeyManager.KeyFactory<HybridEncrypt, EciesAeadHkdfPublicKey>(HybridEncrypt.class) {
            @Override
            public HybridEncrypt create(EciesAeadHkdfPublicKey eciesAeadHkdfPublicKey) throws GeneralSecurityException {
                EciesAeadHkdfParams params = eciesAeadHkdfPublicKey.getParams();
                EciesHkdfParams kemParams = params.getKemParams();
                ECPublicKey publicKey = EcKeyUtil.toPublicKey(CurveUtil.getCurve(kemParams.getCurveType()), eciesAeadHkdfPublicKey.getX().toByteArray(), eciesAeadHkdfPublicKey.getY().toByteArray());
                AeadDemKeyManager demHelper = new AeadDemKeyManager(params.getDemParams().getTypeUrl());
                return new EciesHybridEncrypt(publicKey, kemParams.getSalt().toByteArray(), CurveUtil.getHashType(kemParams.getHashType()), CurveUtil.getPointFormat(params.getEcPointFormat()), demHelper);
            }
        });
    }

    @Override
    public String getTypeUrl() {
        return "type.googleapis.com/google.crypto.tink.EciesAeadHkdfPublicKey";
    }

    @Override
    public KeyData.KeyMaterialType getKeyMaterialType() {
        return KeyData.KeyMaterialType.ASYMMETRIC_PUBLIC;
    }

    public int getVersion() {
        return 0;
    }

    @Override
    public EciesAeadHkdfPublicKey parseKey(ByteString byteString) throws InvalidProtocolBufferException {
        return EciesAeadHkdfPublicKey.parseFrom(byteString, ExtensionRegistryLite.getEmptyRegistry());
    }
}
