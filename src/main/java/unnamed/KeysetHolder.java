/*
 * Exposes a Tink KeyData, a protobuf message, and a validity flag.
 */
package unnamed;

import com.google.crypto.tink.proto.KeyData;

public interface KeysetHolder {
    com.google.crypto.tink.shaded.protobuf.MessageLite getRegistry();

    boolean isValid();

    KeyData getKeyData();
}
