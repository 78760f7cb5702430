/*
 * Turns a Tink key template into a fixed-size DEM helper. The constructor parses the template
 * once, records how many raw key bytes the DEM needs and keeps a generated key of that type as a
 * template. Later, getAeadOrDaead copies that template key with caller-supplied bytes to produce
 * an AEAD. Both methods branch on the same type URL, so the constructor's choice decides which
 * stored key and sizes getAeadOrDaead reads.
 */
package unnamed;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.Registry;
import com.google.crypto.tink.hybrid.subtle.AeadOrDaead;
import com.google.crypto.tink.proto.AesCtrKey;
import com.google.crypto.tink.proto.HmacKey;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.proto.AesCtrHmacAeadKey;
import com.google.crypto.tink.proto.AesCtrHmacAeadKeyFormat;
import com.google.crypto.tink.proto.AesGcmKey;
import com.google.crypto.tink.proto.AesGcmKeyFormat;
import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.subtle.EciesAeadHkdfDemHelper;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.security.GeneralSecurityException;
import java.util.Arrays;

/**
 * Reads the DEM key settings of an AES-GCM or AES-CTR-HMAC AEAD key template.
 */
public class AeadDemKeyManager implements EciesAeadHkdfDemHelper {

  public final String keyType;
  public final int totalKeySize;
  /**
   * Set only for the AES-GCM type and left null otherwise; its settings other than the key bytes
   * are kept for every derived key.
   */
  public AesGcmKey gcmKey;
  /**
   * Set only for the AES-CTR-HMAC type; its version and the parameters of its AES and HMAC parts
   * are reused for every derived key.
   */
  public AesCtrHmacAeadKey ctrHmacKey;
  /**
   * Length of the AES part for AES-CTR-HMAC; it stays 0 for AES-GCM, whose branch returns before
   * this is read.
   */
  public int aesKeySize;

  public AeadDemKeyManager(KeyTemplate keyData) throws
      GeneralSecurityException {
    keyType = keyData.getTypeUrl();
    if (keyType.equals(ConfigInitializer.keyTypeUrlAesGcm)) {
      AesGcmKeyFormat keyFormat;
      try {
        keyFormat =
            AesGcmKeyFormat.parseFrom(keyData.getValue(), com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite.getEmptyRegistry());
      } catch (InvalidProtocolBufferException e) {
        throw new GeneralSecurityException("invalid KeyFormat protobuf, expected AesGcmKeyFormat",
                                           e);
      }
      // Generates a full key from the template; its key bytes are never used, because
      // getAeadOrDaead replaces them.
      gcmKey =
          (AesGcmKey)
              Registry.newKey(
                  keyData);
      totalKeySize = keyFormat.getKeySize();
    } else if (keyType.equals(ConfigInitializer.keyTypeUrlAesCtrHmacAead)) {
      AesCtrHmacAeadKeyFormat keyFormat;
      try {
        keyFormat =
            AesCtrHmacAeadKeyFormat.parseFrom(
                keyData.getValue(), com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite.getEmptyRegistry());
      } catch (InvalidProtocolBufferException e) {
        throw new GeneralSecurityException("invalid KeyFormat protobuf, expected AesCtrHmacAeadKeyFormat",
                                           e);
      }
      ctrHmacKey =
          (AesCtrHmacAeadKey)
              Registry.newKey(
                  keyData);
      aesKeySize = keyFormat.getAesCtrKeyFormat().getKeySize();
      // For example, a 16-byte AES key and a 32-byte HMAC key give a total of 48 bytes.
      totalKeySize = aesKeySize + keyFormat.getHmacKeyFormat().getKeySize();
    } else {
      // Any other type URL fails here before anything is parsed, so a constructed instance always
      // has one of the two supported types.
      throw new GeneralSecurityException("unsupported AEAD DEM key type: " + keyType);
    }
  }

  @Override
  public int getSymmetricKeySizeInBytes() {
    return totalKeySize;
  }

  /** The DEM's AEAD keyed with the given bytes: for AES-CTR-HMAC the AES key first, then the HMAC key. */
  @Override
  public AeadOrDaead getAeadOrDaead(byte[] symmetricKeyValue) throws GeneralSecurityException {
    // The length check serves both branches: the GCM branch copies exactly totalKeySize bytes, and
    // the CTR-HMAC split below relies on the array being exactly that long.
    if (symmetricKeyValue.length != getSymmetricKeySizeInBytes()) {
      throw new GeneralSecurityException("Symmetric key has incorrect length");
    }
    if (keyType.equals(ConfigInitializer.keyTypeUrlAesGcm)) {
      AesGcmKey key = AesGcmKey.newBuilder().mergeFrom(gcmKey)
          .setKeyValue(ByteString.copyFrom(symmetricKeyValue, 0, totalKeySize)).build();
      return new AeadOrDaead(Registry.getPrimitive(keyType, key, Aead.class));
    }
    // With aesKeySize 16 and totalKeySize 48, bytes 0 to 15 become the AES-CTR key and bytes 16 to
    // 47 become the HMAC key.
    byte[] aesCtrKeyValue = Arrays.copyOfRange(symmetricKeyValue, 0, aesKeySize);
    byte[] hmacKeyValue = Arrays.copyOfRange(symmetricKeyValue, aesKeySize, totalKeySize);
    AesCtrKey aesCtrKey = AesCtrKey.newBuilder().mergeFrom(ctrHmacKey.getAesCtrKey())
        .setKeyValue(ByteString.copyFrom(aesCtrKeyValue)).build();
    HmacKey hmacKey = HmacKey.newBuilder().mergeFrom(ctrHmacKey.getHmacKey())
        .setKeyValue(ByteString.copyFrom(hmacKeyValue)).build();
    // The combined key is built fresh rather than merged from the template: it takes only the
    // version from the template key, plus the two rebuilt parts.
    AesCtrHmacAeadKey key = AesCtrHmacAeadKey.newBuilder().setVersion(ctrHmacKey.getVersion())
        .setAesCtrKey(aesCtrKey).setHmacKey(hmacKey).build();
    return new AeadOrDaead(Registry.getPrimitive(keyType, key, Aead.class));
  }
}
