/*
 * Protobuf-lite message with an int version and a byte-string key value. The runtime reaches it
 * through dynamicMethod, which creates instances and builders, lists the two fields for schema
 * building and lazily creates one shared parser. Builders edit a private copy via copyOnWrite and
 * route their setters through the static setVersionOf and setKeyValueOf helpers. parseFrom decodes
 * bytes against the shared default instance.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import com.google.crypto.tink.shaded.protobuf.Parser;

public final class KeyValueMessage extends
        GeneratedMessageLite<KeyValueMessage, KeyValueMessage.Builder> implements
                MessageLiteOrBuilder {
  private int version_;
  private ByteString keyValue_;
  public static final int VERSION_FIELD_NUMBER = 1;
  public static final int KEY_VALUE_FIELD_NUMBER = 2;
  private static final KeyValueMessage DEFAULT_INSTANCE;
  private static volatile Parser<KeyValueMessage> PARSER;

  public KeyValueMessage() {
    // Starts with an empty byte string so the field is never null, while version starts at 0.
    this.keyValue_ = ByteString.EMPTY;
  }

  public final void setKeyValue(ByteString value) {
    // Rejecting null keeps getKeyValue from ever returning null.
    if (value == null) {
      throw new NullPointerException();
    } else {
      this.keyValue_ = value;
    }
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new KeyValueMessage();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        // Field names appear in field-number order, version (1) then key value (2), which the
        // message info relies on to match fields.
        Object[] objs = new Object[]{"version_", "keyValue_"};
        return newMessageInfo(DEFAULT_INSTANCE, "", objs);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        // Double-checked locking: the volatile PARSER is read once without the lock and rechecked
        // inside it, so only one parser is created and published.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized(KeyValueMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }

        return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
        // Always reports the message as initialized (1), so the matching set call has nothing to
        // store and returns null.
        return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  public static KeyValueMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void setVersionOf(KeyValueMessage message, int version) {
    message.setVersion(version);
  }

  public static void setKeyValueOf(KeyValueMessage message, ByteString keyValue) {
    message.setKeyValue(keyValue);
  }

  public static Builder newBuilder() {
    return (Builder)DEFAULT_INSTANCE.createBuilder();
  }

  public static KeyValueMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  static {
    // The default instance must be created and registered before any builder or parse call, since
    // both start from it.
    DEFAULT_INSTANCE = new KeyValueMessage();
    GeneratedMessageLite.registerDefaultInstance(KeyValueMessage.class, DEFAULT_INSTANCE);
  }

  public static final class Builder extends GeneratedMessageLite.Builder<KeyValueMessage, KeyValueMessage.Builder> implements MessageLiteOrBuilder {
    public Builder setKeyValue(ByteString value) {
      // copyOnWrite makes the builder work on its own instance instead of the shared default
      // instance given to its constructor.
      copyOnWrite();
      KeyValueMessage.setKeyValueOf(instance, value);
      return this;
    }

    public Builder setVersion(int value) {
      copyOnWrite();
      KeyValueMessage.setVersionOf(instance, value);
      return this;
    }

    public Builder() {
      // Every builder starts from the shared default instance, and the first setter call copies
      // it.
      super(KeyValueMessage.getDefaultInstance());
    }
  }

  public ByteString getKeyValue() {
    return this.keyValue_;
  }

  public int getVersion() {
    return this.version_;
  }

  public final void setVersion(int value) {
    this.version_ = value;
  }

}
