/*
 * Protobuf-lite message with a version integer, HKDF PRF parameters and a key-value byte string,
 * as field numbers 1, 2 and 3. Builder copies its instance on the first write, then calls the
 * static setXOf helpers, which call the message's own setters. The protobuf runtime calls
 * dynamicMethod to get new instances, builders, the message-info table, the default instance and a
 * shared parser created lazily. Parsing uses the registered DEFAULT_INSTANCE as its template.
 */
package unnamed;

import com.google.crypto.tink.proto.HkdfPrfParams;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import com.google.crypto.tink.shaded.protobuf.Parser;

public final class KeyMessage extends GeneratedMessageLite<KeyMessage, KeyMessage.Builder> implements MessageLiteOrBuilder {

    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    /**
     * Starts as the empty byte string, so getKeyValue never returns null.
     */
    private ByteString keyValue_ = ByteString.EMPTY;

    public ByteString getKeyValue() {
        return this.keyValue_;
    }

    public final void setKeyValue(ByteString value) {
        // getClass() throws NullPointerException on null, so a null value is rejected before
        // assignment.
        value.getClass();
        this.keyValue_ = value;
    }

    public static final int PARAMS_FIELD_NUMBER = 2;
    private HkdfPrfParams params_;

    public HkdfPrfParams getParams() {
        HkdfPrfParams keyParams = this.params_;
        // An unset params field reads as the HkdfPrfParams default instance rather than null.
        return keyParams == null ? HkdfPrfParams.getDefaultInstance() : keyParams;
    }

    public final void setParams(HkdfPrfParams value) {
        value.getClass();
        this.params_ = value;
    }

    public static final int VERSION_FIELD_NUMBER = 1;
    private int version_;

    public int getVersion() {
        return this.version_;
    }

    public final void setVersion(int value) {
        this.version_ = value;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<KeyMessage, KeyMessage.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(KeyMessage.defaultInstance());
        }

        public Builder setKeyValue(ByteString value) {
            // copyOnWrite gives the builder its own copy of the instance before mutation, so
            // messages already built from it stay unchanged.
            copyOnWrite();
            setKeyValueOf(instance, value);
            return this;
        }

        public Builder setParams(HkdfPrfParams value) {
            copyOnWrite();
            setParamsOf(instance, value);
            return this;
        }

        public Builder setVersion(int value) {
            copyOnWrite();
            setVersionOf(instance, value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new KeyMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // The runtime resolves these strings against the Java fields by name, so renaming
                // a field also requires changing its string here.
                Object[] objects = {
                        "version_",
                        "params_",
                        "keyValue_"
                };
                String info =
                        "";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<KeyMessage> parser = PARSER;
                // PARSER is volatile and is read once outside the lock and again inside it, so
                // concurrent callers create at most one parser.
                if (parser == null) {
                    synchronized (KeyMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<KeyMessage>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports initialized, so isInitialized checks on this message succeed.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        // Any method kind not handled above throws.
        throw new UnsupportedOperationException();
    }

    public static KeyMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setVersionOf(KeyMessage message, int value) {
        message.setVersion(value);
    }

    public static void setParamsOf(KeyMessage message, HkdfPrfParams value) {
        message.setParams(value);
    }

    public static void setKeyValueOf(KeyMessage message, ByteString value) {
        message.setKeyValue(value);
    }

    public static KeyMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Throws InvalidProtocolBufferException when the bytes do not parse as this message.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static KeyMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private volatile static Parser<KeyMessage> PARSER;

    private final static KeyMessage DEFAULT_INSTANCE = new KeyMessage();

    static {
        // Registration runs at class load, so the runtime can look up the default instance by
        // class.
        GeneratedMessageLite.registerDefaultInstance(KeyMessage.class, DEFAULT_INSTANCE);
    }

}
