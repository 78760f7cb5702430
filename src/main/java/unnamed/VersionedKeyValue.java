/*
 * Protobuf lite message with an int version in field 1 and a ByteString keyValue in field 3, on
 * the shaded protobuf runtime bundled with Tink. A single DEFAULT_INSTANCE, created and registered
 * in the static initializer, seeds builders, parsing and the lazily created parser; the runtime
 * calls dynamicMethod to obtain new instances, builders, the field layout and that parser. Builder
 * setters copy the message on write before changing it, so messages already built stay unaltered.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import com.google.crypto.tink.shaded.protobuf.Parser;

public final class VersionedKeyValue extends GeneratedMessageLite<VersionedKeyValue, VersionedKeyValue.Builder> implements MessageLiteOrBuilder {
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final VersionedKeyValue DEFAULT_INSTANCE;
    private static volatile Parser<VersionedKeyValue> PARSER;
    /**
     * Defaults to an empty ByteString, and setKeyValue rejects null, so getKeyValue does not
     * return null.
     */
    private ByteString keyValue_ = ByteString.EMPTY;
    private int version_;

    public static final class Builder extends GeneratedMessageLite.Builder<VersionedKeyValue, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(VersionedKeyValue.getDefaultInstance());
        }

        public Builder setKeyValue(ByteString value) {
            copyOnWrite();
            VersionedKeyValue.setKeyValueOn(instance, value);
            return this;
        }

        public Builder setVersion(int value) {
            copyOnWrite();
            VersionedKeyValue.setVersionOn(instance, value);
            return this;
        }
    }

    public static void setVersionOn(VersionedKeyValue message, int value) {
        message.setVersion(value);
    }

    public final void setVersion(int value) {
        this.version_ = value;
    }

    public static void setKeyValueOn(VersionedKeyValue message, ByteString value) {
        message.setKeyValue(value);
    }

    public final void setKeyValue(ByteString value) {
        // getClass() throws NullPointerException on null, so a null value is rejected before
        // assignment.
        value.getClass();
        this.keyValue_ = value;
    }

    public static VersionedKeyValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static VersionedKeyValue parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public int getVersion() {
        return this.version_;
    }

    public ByteString getKeyValue() {
        return this.keyValue_;
    }

    public static Builder newBuilder() {
        // createBuilder reaches dynamicMethod with NEW_BUILDER, hence the cast to Builder.
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new VersionedKeyValue();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Names the backing fields in field-number order, version_ then keyValue_.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "keyValue_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<VersionedKeyValue> ps = PARSER;
                // Double-checked locking: the volatile PARSER is read once without the lock and
                // rechecked inside it, so concurrent first calls create only one parser.
                if (ps == null) {
                    synchronized (VersionedKeyValue.class) {
                        ps = PARSER;
                        if (ps == null) {
                            ps = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = ps;
                        }
                    }
                }
                return ps;
            case GET_MEMOIZED_IS_INITIALIZED:
                // A constant byte is returned, so the SET request below has nothing to store and
                // returns null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Must run before any builder or parser use, since both start from DEFAULT_INSTANCE;
        // registration lets the runtime look the default up by class.
        VersionedKeyValue defaultInstance = new VersionedKeyValue();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(VersionedKeyValue.class, defaultInstance);
    }
}
