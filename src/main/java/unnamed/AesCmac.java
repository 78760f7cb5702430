/*
 * Computes AES-CMAC tags. The constructor checks the key size, wraps the key and derives two
 * subkeys from it. compute then encrypts the input block by block in a chain, masks the final
 * block with one of the subkeys, and truncates the tag to at most 16 bytes.
 */
package unnamed;

import com.google.crypto.tink.prf.Prf;
import com.google.crypto.tink.subtle.Bytes;
import com.google.crypto.tink.subtle.EngineFactory;
import com.google.crypto.tink.subtle.Validators;
import com.google.errorprone.annotations.Immutable;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

@Immutable
public final class AesCmac implements Prf {

  public final SecretKey aesKey;

  public byte[] subkey1;
  public byte[] subkey2;

  /** Constructs an CMAC instance. */
  public AesCmac(final byte[] keyValue) throws GeneralSecurityException {
    Validators.validateAesKeySize(keyValue.length);
    aesKey = new SecretKeySpec(keyValue, "AES");
    // Must come after the aesKey assignment, because deriveSubkeys encrypts with that key.
    deriveSubkeys();
  }

  @Override
  public byte[] compute(byte[] data, int outputLength) throws GeneralSecurityException {
    if (outputLength > 16) {
      throw new InvalidAlgorithmParameterException("outputLength too large, max is 16 bytes");
    }
    Cipher cipher = newCipher();
    cipher.init(Cipher.ENCRYPT_MODE, aesKey);
    // At least one block, so empty input still produces a block: 40 bytes give n = 3, 32 bytes
    // give 2 and 0 bytes give 1.
    final int n = Math.max(1, (int) Math.ceil((double) data.length / 16));
    byte[] m;
    // A whole last block is masked with subkey1. A partial or empty one is padded first and masked
    // with subkey2, so 32 bytes use subkey1 while 40 bytes pad bytes 32 to 39.
    if (n * 16 == data.length) {
      m = Bytes.xor(data, (n - 1) * 16, subkey1, 0, 16);
    } else {
      m = AesCmacUtil.padBlock(Arrays.copyOfRange(data, (n - 1) * 16, data.length));
      m = Bytes.xor(m, subkey2);
    }

    byte[] mac = new byte[16];
    // Chains the first n - 1 blocks from a zero start: each is XORed into the running value and
    // then encrypted as a single block.
    for (int i = 0; i < n - 1; ++i) {
      mac = cipher.doFinal(Bytes.xor(mac, 0, data, i * 16, 16));
    }
    mac = cipher.doFinal(Bytes.xor(m, mac));
    return Arrays.copyOf(mac, outputLength);
  }

  /** Derives subkey1 and subkey2 from aesKey. */
  public final void deriveSubkeys() throws GeneralSecurityException {
    Cipher cipher = newCipher();
    cipher.init(Cipher.ENCRYPT_MODE, aesKey);
    // Encrypting a zero block gives the value that is doubled once for subkey1 and again for
    // subkey2.
    byte[] l = cipher.doFinal(new byte[16]);
    this.subkey1 = AesCmacUtil.doubleBlock(l);
    this.subkey2 = AesCmacUtil.doubleBlock(this.subkey1);
  }

  public static Cipher newCipher() throws GeneralSecurityException {
    return EngineFactory.CIPHER.getInstance("AES/ECB/NoPadding");
  }
}
