package unnamed;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.t;

public final class KeyMessage extends t<KeyMessage, KeyMessage.Builder> implements KeyMessageOrBuilder {

    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    private com.google.crypto.tink.shaded.protobuf.g keyValue_ = com.google.crypto.tink.shaded.protobuf.g.b;

    public com.google.crypto.tink.shaded.protobuf.g getKeyValue() {
        return this.keyValue_;
    }

    public final void setKeyValue(com.google.crypto.tink.shaded.protobuf.g value) {
        value.getClass();
        this.keyValue_ = value;
    }

    public static final int PARAMS_FIELD_NUMBER = 2;
    private KeyParams params_;

    public KeyParams getParams() {
        KeyParams keyParams = this.params_;
        return keyParams == null ? KeyParams.getDefaultInstance() : keyParams;
    }

    public final void setParams(KeyParams value) {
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

    public static final class Builder extends a<KeyMessage, KeyMessage.Builder> implements KeyMessageOrBuilder {
        public Builder() {
            super(KeyMessage.defaultInstance());
        }

        public Builder setKeyValue(com.google.crypto.tink.shaded.protobuf.g value) {
            u();
            setKeyValueOf(b, value);
            return this;
        }

        public Builder setParams(KeyParams value) {
            u();
            setParamsOf(b, value);
            return this;
        }

        public Builder setVersion(int value) {
            u();
            setVersionOf(b, value);
            return this;
        }
    }

    @Override
    public final Object v(t.f method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new KeyMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {
                        "version_",
                        "params_",
                        "keyValue_"
                };
                String info =
                        "";
                return E(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<KeyMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (KeyMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new b<KeyMessage>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    public static KeyMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setVersionOf(KeyMessage message, int value) {
        message.setVersion(value);
    }

    public static void setParamsOf(KeyMessage message, KeyParams value) {
        message.setParams(value);
    }

    public static void setKeyValueOf(KeyMessage message, com.google.crypto.tink.shaded.protobuf.g value) {
        message.setKeyValue(value);
    }

    public static KeyMessage parseFrom(com.google.crypto.tink.shaded.protobuf.g data, com.google.crypto.tink.shaded.protobuf.m extensionRegistry) throws InvalidProtocolBufferException {
        return t.F(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.r();
    }

    public static KeyMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private volatile static Parser<KeyMessage> PARSER;

    private final static KeyMessage DEFAULT_INSTANCE = new KeyMessage();

    static {
        t.K(KeyMessage.class, DEFAULT_INSTANCE);
    }

}
