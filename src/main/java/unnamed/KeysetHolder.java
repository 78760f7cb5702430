package unnamed;

public interface KeysetHolder {
    com.google.crypto.tink.shaded.protobuf.f0 getRegistry();

    boolean isValid();

    KeyDescriptor getKeyData();
}
