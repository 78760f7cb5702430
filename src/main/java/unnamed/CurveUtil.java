/*
 * Maps Tink's protobuf enums for ECIES parameters onto the subtle layer's curve and point-format
 * types and onto HMAC algorithm names, throwing for any value that has no match. validateParams
 * runs the curve and hash mappings on a parameter set and checks the point format, so an unusable
 * value fails before use. It then asks the Registry to build key data for the DEM template.
 */
package unnamed;

import com.google.crypto.tink.Registry;
import com.google.crypto.tink.proto.EcPointFormat;
import com.google.crypto.tink.proto.EciesAeadHkdfParams;
import com.google.crypto.tink.proto.EllipticCurveType;
import com.google.crypto.tink.proto.HashType;
import com.google.crypto.tink.subtle.EllipticCurves;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;

/**
 * The ECIES key parameters in Tink's own types, as Tink's `HybridUtil` gives them (package-private in
 * the library).
 */
public final class CurveUtil {
    private CurveUtil() {}

    /** Throws unless the curve, HKDF hash, point format and DEM template are all usable. */
    public static void validateParams(EciesAeadHkdfParams params) throws GeneralSecurityException {
        // getCurveSpec is called only for its check, and its result is dropped, so a curve type
        // without a mapping or a spec throws here.
        EllipticCurves.getCurveSpec(getCurve(params.getKemParams().getCurveType()));
        getHashType(params.getKemParams().getHkdfHashType());
        // The point format is checked by this comparison alone; getPointFormat is not called.
        if (params.getEcPointFormat() == EcPointFormat.UNKNOWN_FORMAT) {
            throw new GeneralSecurityException("unknown EC point format");
        }
        // Building new key data from the AEAD template throws unless the Registry can handle that
        // template; the generated key is discarded.
        Registry.newKeyData(params.getDemParams().getAeadDem());
    }

    /** The HMAC algorithm name of a hash, e.g. SHA256 gives "HmacSha256". */
    public static String getHashType(HashType hash) throws NoSuchAlgorithmException {
        switch (hash) {
            case SHA1: return "HmacSha1";
            case SHA224: return "HmacSha224";
            case SHA256: return "HmacSha256";
            case SHA384: return "HmacSha384";
            case SHA512: return "HmacSha512";
            default: throw new NoSuchAlgorithmException("hash unsupported for HMAC: " + hash);
        }
    }

    /**
     * Only the three NIST curves map; any other enum value throws.
     */
    public static EllipticCurves.CurveType getCurve(EllipticCurveType type) throws GeneralSecurityException {
        switch (type) {
            case NIST_P256: return EllipticCurves.CurveType.NIST_P256;
            case NIST_P384: return EllipticCurves.CurveType.NIST_P384;
            case NIST_P521: return EllipticCurves.CurveType.NIST_P521;
            default: throw new GeneralSecurityException("unknown curve type: " + type);
        }
    }

    /**
     * Maps the proto's three formats one to one, keeping DO_NOT_USE_CRUNCHY_UNCOMPRESSED as its
     * own type rather than folding it into UNCOMPRESSED; any other value throws.
     */
    public static EllipticCurves.PointFormatType getPointFormat(EcPointFormat format) throws GeneralSecurityException {
        switch (format) {
            case UNCOMPRESSED: return EllipticCurves.PointFormatType.UNCOMPRESSED;
            case DO_NOT_USE_CRUNCHY_UNCOMPRESSED: return EllipticCurves.PointFormatType.DO_NOT_USE_CRUNCHY_UNCOMPRESSED;
            case COMPRESSED: return EllipticCurves.PointFormatType.COMPRESSED;
            default: throw new GeneralSecurityException("unknown point format: " + format);
        }
    }
}
