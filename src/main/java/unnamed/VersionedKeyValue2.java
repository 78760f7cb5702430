/*
 * Protobuf-lite message on Tink's shaded GeneratedMessageLite, with an int version field (number
 * 1) and a bytes keyValue field (number 2). Instances come from newBuilder or parseFromBytes. Each
 * Builder setter calls copyOnWrite before writing, so a message already returned by build is not
 * changed, and reaches the fields through the static setVersionOf and setKeyValueOf bridges.
 * dynamicMethod is the runtime's single entry point for creating instances, builders, the parser
 * and the schema description. The static block registers DEFAULT_INSTANCE; it runs after that
 * field's initializer because static initializers run in textual order.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import com.google.crypto.tink.shaded.protobuf.Parser;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class VersionedKeyValue2 extends GeneratedMessageLite<VersionedKeyValue2, VersionedKeyValue2.Builder> implements MessageLiteOrBuilder {
    /**
     * Must be initialized before the static block, which registers it; the nested Builder
     * constructor also starts from it.
     */
    private static final VersionedKeyValue2 DEFAULT_INSTANCE = new VersionedKeyValue2();
    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    /**
     * volatile together with the synchronized re-check in GET_PARSER means the parser is built
     * lazily, only once, and shared by all threads.
     */
    private static volatile Parser<VersionedKeyValue2> PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * Starts as ByteString.EMPTY, and version_ starts at 0, so an unset field reads as empty bytes
     * or 0, never null.
     */
    private ByteString keyValue_ = ByteString.EMPTY;
    private int version_;

    public static final class Builder extends GeneratedMessageLite.Builder<VersionedKeyValue2, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(VersionedKeyValue2.DEFAULT_INSTANCE);
        }

        public Builder setVersion(int value) {
            copyOnWrite();
            VersionedKeyValue2.setVersionOf(this.instance, value);
            return this;
        }

        public Builder setKeyValue(ByteString value) {
            copyOnWrite();
            VersionedKeyValue2.setKeyValueOf(this.instance, value);
            return this;
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new VersionedKeyValue2();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // The name strings are matched to the private fields of the same names, so
                // renaming version_ or keyValue_ without updating them breaks schema building.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "keyValue_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<VersionedKeyValue2> parser = PARSER;
                if (parser == null) {
                    synchronized (VersionedKeyValue2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized (1), and the matching setter case
                // stores nothing.
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Parses a serialized message from a ByteString; malformed input throws
     * InvalidProtocolBufferException instead of returning a partial message.
     */
    public static VersionedKeyValue2 parseFromBytes(ByteString commitData, ExtensionRegistryLite commitRepository) throws InvalidProtocolBufferException {
        return (VersionedKeyValue2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, commitData, commitRepository);
    }

    public static VersionedKeyValue2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public int getVersion() {
        return this.version_;
    }

    public final void setVersion(int value) {
        this.version_ = value;
    }

    public ByteString getKeyValue() {
        return this.keyValue_;
    }

    public final void setKeyValue(ByteString value) {
        // getClass() on a null value throws NullPointerException, so a null ByteString is rejected
        // before the field changes.
        value.getClass();
        this.keyValue_ = value;
    }

    public static void setVersionOf(VersionedKeyValue2 vkv, int value) {
        vkv.setVersion(value);
    }

    public static void setKeyValueOf(VersionedKeyValue2 vkv, ByteString value) {
        vkv.setKeyValue(value);
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(VersionedKeyValue2.class, DEFAULT_INSTANCE);
    }
}
