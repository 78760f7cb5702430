/*
 * Protocol buffer lite message holding an int version as field 1 and a KmsAeadKeyFormat params
 * message as field 2. The shared default instance stands in for unset params, is the builder's
 * starting point and is the parser's template. dynamicMethod answers the library's requests for
 * new instances, builders, the field layout and the parser. Builders copy the message before
 * writing, so changes do not leak into instances that are already built.
 */
package unnamed;

import com.google.crypto.tink.proto.KmsAeadKeyFormat;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import com.google.crypto.tink.shaded.protobuf.Parser;

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class VersionedParams extends GeneratedMessageLite<VersionedParams, VersionedParams.Builder> implements MessageLiteOrBuilder {
   /**
    * Reads as 0 when unset.
    */
   private int version_;
   private KmsAeadKeyFormat params_;
   private static final VersionedParams DEFAULT_INSTANCE = new VersionedParams();
   private static volatile Parser<VersionedParams> PARSER;
   public static final int VERSION_FIELD_NUMBER = 1;
   public static final int PARAMS_FIELD_NUMBER = 2;

   public int getVersion() {
      return version_;
   }

   public final void setVersion(int value) {
      version_ = value;
   }

   public KmsAeadKeyFormat getParams() {
      // Never returns null: unset params read as the KmsAeadKeyFormat default instance.
      return params_ == null ? KmsAeadKeyFormat.getDefaultInstance() : params_;
   }

   public final void setParams(KmsAeadKeyFormat value) {
      // Calling getClass on null throws NullPointerException, so params cannot be set back to null
      // here.
      value.getClass();
      params_ = value;
   }

   public static void setVersionOf(VersionedParams params, int value) {
      params.setVersion(value);
   }

   public static void setParamsOf(VersionedParams params, KmsAeadKeyFormat value) {
      params.setParams(value);
   }

   public static VersionedParams getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static VersionedParams parseFrom(com.google.crypto.tink.shaded.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static VersionedParams.Builder newBuilder() {
      return (VersionedParams.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new VersionedParams();
      case NEW_BUILDER:
         return new VersionedParams.Builder();
      case BUILD_MESSAGE_INFO:
         // These names map, in order, to fields 1 and 2 above; renaming a field means changing its
         // string here.
         Object[] objects = new Object[]{"version_", "params_"};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         // Double-checked locking over the volatile field, so only one parser is ever created even
         // when threads race.
         Parser<VersionedParams> parser = PARSER;
         if (parser == null) {
            synchronized(VersionedParams.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         // Every instance reports itself as initialized, and the matching store request is ignored
         // and returns null.
         return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   static {
      // Registers the default instance with the library when the class loads, so lookups by class
      // can find it.
      GeneratedMessageLite.registerDefaultInstance(VersionedParams.class, DEFAULT_INSTANCE);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<VersionedParams, VersionedParams.Builder> implements MessageLiteOrBuilder {
      public Builder() {
         super(VersionedParams.getDefaultInstance());
      }

      public VersionedParams.Builder setVersion(int value) {
         // Copies the message under construction first when needed, so a message already returned
         // by build keeps its old values.
         this.copyOnWrite();
         VersionedParams.setVersionOf(this.instance, value);
         return this;
      }

      public VersionedParams.Builder setParams(KmsAeadKeyFormat value) {
         this.copyOnWrite();
         VersionedParams.setParamsOf(this.instance, value);
         return this;
      }
   }
}
