/*
 * Implements envelope encryption. Each encrypt call creates a fresh data key from the stored key
 * template, encrypts the plaintext with that key, and encrypts the serialized key with the
 * wrapping Aead. Both results are packed into one ciphertext. decrypt reads the length prefix,
 * unwraps the key and decrypts the remainder with the caller's associated data. Any malformed
 * layout is reported as GeneralSecurityException.
 */
package unnamed;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.Registry;
import com.google.crypto.tink.proto.KeyTemplate;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public final class EnvelopeAead
  implements Aead
{
  public static final byte[] EMPTY_BYTES = new byte[0];
  public final KeyTemplate keysetHandle;
  public final Aead dataAead;
  
  public EnvelopeAead(KeyTemplate paramKeyTemplate, Aead paramAead)
  {
    keysetHandle = paramKeyTemplate;
    dataAead = paramAead;
  }
  
  // layout: encrypted key length (4 bytes), encrypted key, payload
  public final byte[] packCiphertext(byte[] paramArrayOfByte1, byte[] paramArrayOfByte2)
  {
    // ByteBuffer writes the int big-endian. A 60-byte wrapped key and a 100-byte payload give 4 +
    // 60 + 100 = 164 bytes.
    return ByteBuffer.allocate(paramArrayOfByte1.length + 4 + paramArrayOfByte2.length).putInt(paramArrayOfByte1.length).put(paramArrayOfByte1).put(paramArrayOfByte2).array();
  }
  
  public byte[] encrypt(byte[] paramArrayOfByte1, byte[] paramArrayOfByte2)
    throws GeneralSecurityException
  {
    byte[] arrayOfByte = Registry.newKey(keysetHandle).toByteArray();
    // The data key is wrapped with empty associated data. The caller's associated data is bound
    // only to the payload encryption.
    return packCiphertext(dataAead.encrypt(arrayOfByte, EMPTY_BYTES), Registry.getPrimitive(keysetHandle.getTypeUrl(), arrayOfByte, Aead.class).encrypt(paramArrayOfByte1, paramArrayOfByte2));
  }
  
  public byte[] decrypt(byte[] paramArrayOfByte1, byte[] paramArrayOfByte2)
    throws GeneralSecurityException
  {
    try
    {
      ByteBuffer localByteBuffer = ByteBuffer.wrap(paramArrayOfByte1);
      int i = localByteBuffer.getInt();
      // The key length must be positive and must fit after the 4-byte prefix. For a 10-byte input,
      // any length from 1 to 6 passes, while 0, negatives and 7 or more are rejected. An empty
      // payload after the key is allowed.
      if ((i > 0) && (i <= paramArrayOfByte1.length - 4))
      {
        byte[] arrayOfByte1 = new byte[i];
        localByteBuffer.get(arrayOfByte1, 0, i);
        byte[] arrayOfByte2 = new byte[localByteBuffer.remaining()];
        localByteBuffer.get(arrayOfByte2, 0, localByteBuffer.remaining());
        byte[] arrayOfByte3 = dataAead.decrypt(arrayOfByte1, EMPTY_BYTES);
        return Registry.getPrimitive(keysetHandle.getTypeUrl(), arrayOfByte3, Aead.class).decrypt(arrayOfByte2, paramArrayOfByte2);
      }
      throw new GeneralSecurityException("invalid ciphertext");
    }
    catch (IndexOutOfBoundsException|BufferUnderflowException|NegativeArraySizeException localException)
    {
      throw new GeneralSecurityException("invalid ciphertext", localException);
    }
  }
}
