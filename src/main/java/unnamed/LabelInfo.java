/*
 * Protobuf-lite message with two string fields, label and description, both starting as empty
 * strings. A single DEFAULT_INSTANCE is registered with the protobuf runtime in the static block.
 * dynamicMethod answers the runtime's requests for the initialization flag, message schema, new
 * instances, builders and that default.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LabelInfo extends GeneratedMessageLite<LabelInfo, LabelInfoBuilder> implements MessageLiteOrBuilder {
   private static final LabelInfo DEFAULT_INSTANCE = new LabelInfo();
   private int bitField0_;
   private String label_ = "";
   private String description_ = "";

   // Dispatches the generated-message operations by their ordinal (MethodToInvoke order).
   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object firstArg, Object secondArg) {
      // Ordinal 0 answers the initialization query with byte 1, ordinal 2 builds the message info,
      // and ordinals 3 and 4 create a fresh message and builder. Ordinal 5 returns the shared
      // default, and every other ordinal returns null.
      switch (method.ordinal()) {
         case 0:
            return (byte)1;
         case 2:
            Object[] args = new Object[]{"", "", ""};
            return newMessageInfo(DEFAULT_INSTANCE, "", args);
         case 3:
            return new LabelInfo();
         case 4:
            return new LabelInfoBuilder(null);
         case 5:
            return DEFAULT_INSTANCE;
         default:
            return null;
      }
   }

   public static LabelInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final String getLabel() {
      return this.label_;
   }

   public final String getDescription() {
      return this.description_;
   }

   static {
      registerDefaultInstance(LabelInfo.class, DEFAULT_INSTANCE);
   }
}
