/*
 * A Tink key type manager for ECIES-AEAD-HKDF public keys that turns a parsed key proto into a
 * HybridEncrypt primitive. parseKey decodes serialized bytes. validateKey checks the version and
 * the parameters. The primitive factory handed to the superclass builds the encrypter from the
 * key's curve, coordinates, HKDF salt and hash, point format and AEAD DEM template. Key material
 * is reported as asymmetric public.
 */
package unnamed;

import com.google.crypto.tink.HybridEncrypt;
import com.google.crypto.tink.internal.KeyTypeManager;
import com.google.crypto.tink.internal.PrimitiveFactory;
import com.google.crypto.tink.proto.EciesAeadHkdfParams;
import com.google.crypto.tink.proto.EciesAeadHkdfPublicKey;
import com.google.crypto.tink.proto.EciesHkdfKemParams;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.subtle.EciesAeadHkdfHybridEncrypt;
import com.google.crypto.tink.subtle.EllipticCurves;
import com.google.crypto.tink.subtle.Validators;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.security.GeneralSecurityException;
import java.security.interfaces.ECPublicKey;

public class EciesAeadHkdfPublicKeyManager extends KeyTypeManager<EciesAeadHkdfPublicKey> {
    @Override
    public void validateKey(EciesAeadHkdfPublicKey eciesAeadHkdfPublicKey) throws GeneralSecurityException {
        // Throws GeneralSecurityException when the key's version is outside 0 to getVersion(),
        // before CurveUtil checks the curve, hash and point-format parameters.
        Validators.validateVersion(eciesAeadHkdfPublicKey.getVersion(), getVersion());
        CurveUtil.validateParams(eciesAeadHkdfPublicKey.getParams());
    }

    public EciesAeadHkdfPublicKeyManager() {
        // The superclass calls this anonymous factory to build the HybridEncrypt for a key, and
        // the factory declares HybridEncrypt as the primitive it produces.
        super(EciesAeadHkdfPublicKey.class, new PrimitiveFactory<HybridEncrypt, EciesAeadHkdfPublicKey>(HybridEncrypt.class) {
            @Override
            public HybridEncrypt getPrimitive(EciesAeadHkdfPublicKey eciesAeadHkdfPublicKey) throws GeneralSecurityException {
                EciesAeadHkdfParams params = eciesAeadHkdfPublicKey.getParams();
                EciesHkdfKemParams kemParams = params.getKemParams();
                // The key's curve type selects the curve, and its X and Y coordinate bytes form
                // the public point.
                ECPublicKey publicKey = EllipticCurves.getEcPublicKey(CurveUtil.getCurve(kemParams.getCurveType()), eciesAeadHkdfPublicKey.getX().toByteArray(), eciesAeadHkdfPublicKey.getY().toByteArray());
                // The DEM helper is built from the AEAD template stored in the key's own DEM
                // params, so the payload cipher is chosen by the key and not by this manager.
                AeadDemKeyManager demHelper = new AeadDemKeyManager(params.getDemParams().getAeadDem());
                // CurveUtil converts the hash type and point format from their proto enums before
                // they reach the encrypter.
                return new EciesAeadHkdfHybridEncrypt(publicKey, kemParams.getHkdfSalt().toByteArray(), CurveUtil.getHashType(kemParams.getHkdfHashType()), CurveUtil.getPointFormat(params.getEcPointFormat()), demHelper);
            }
        });
    }

    @Override
    public String getKeyType() {
        // The type URL used to match key data to this manager.
        return "type.googleapis.com/google.crypto.tink.EciesAeadHkdfPublicKey";
    }

    @Override
    public KeyData.KeyMaterialType keyMaterialType() {
        return KeyData.KeyMaterialType.ASYMMETRIC_PUBLIC;
    }

    /**
     * The highest key version that validateKey accepts.
     */
    public int getVersion() {
        return 0;
    }

    @Override
    public EciesAeadHkdfPublicKey parseKey(ByteString byteString) throws InvalidProtocolBufferException {
        // Uses an empty extension registry, and malformed bytes raise
        // InvalidProtocolBufferException.
        return EciesAeadHkdfPublicKey.parseFrom(byteString, ExtensionRegistryLite.getEmptyRegistry());
    }
}
