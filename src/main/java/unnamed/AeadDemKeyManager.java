package unnamed;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.security.GeneralSecurityException;

/**
 * Reads the DEM key settings of an AES-GCM or AES-CTR-HMAC AEAD key template.
 */
public class AeadDemKeyManager implements ds1 {

  public final String keyType;
  public final int totalKeySize;
  public VersionedKeyValue gcmKey;
  public CtrHmacKey ctrHmacKey;
  public int aesKeySize;

  /**
   * Exactly one of gcmKey and ctrHmacKey is set, and aesKeySize stays 0 for GCM. Any other type
   * URL throws before a key is parsed.
   */
  public AeadDemKeyManager(xa3 keyData) throws
      GeneralSecurityException {
    keyType = keyData.S();
    if (keyType.equals(ConfigInitializer.aesGcmTypeUrl)) {
      dh keyFormat;
      try {
        keyFormat =
            dh.Q(keyData.T(), com.google.crypto.tink.shaded.protobuf.m.b());
      } catch (InvalidProtocolBufferException e) {
        throw new GeneralSecurityException("invalid KeyFormat protobuf, expected AesGcmKeyFormat",
                                           e);
      }
      gcmKey =
          (VersionedKeyValue)
              KeyCodec.parseKey(
                  keyData);
      totalKeySize = keyFormat.O();
    } else if (keyType.equals(ConfigInitializer.aesCtrHmacAeadTypeUrl)) {
      fg keyFormat;
      try {
        keyFormat =
            fg.P(
                keyData.T(), com.google.crypto.tink.shaded.protobuf.m.b());
      } catch (InvalidProtocolBufferException e) {
        throw new GeneralSecurityException("invalid KeyFormat protobuf, expected AesCtrHmacAeadKeyFormat",
                                           e);
      }
      ctrHmacKey =
          (CtrHmacKey)
              KeyCodec.parseKey(
                  keyData);
      aesKeySize = keyFormat.N().O();
      // The total is the AES size plus the second size in the format: 16 + 32 gives 48.
      totalKeySize = aesKeySize + keyFormat.O().O();
    } else {
      throw new GeneralSecurityException("unsupported AEAD DEM key type: " + keyType);
    }
  }

}
