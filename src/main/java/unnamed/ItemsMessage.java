/*
 * Protobuf lite message with a name, a repeated list of ItemEntry values, an optional settings
 * message, four booleans and a version. Presence of optional fields is tracked as bits in
 * bitField0. The protobuf runtime creates, describes and builds it through dynamicMethod. The
 * static setters change a given instance in place.
 */
package unnamed;

import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

public final class ItemsMessage extends ProtoBaseMessage implements MessageLiteOrBuilder {
   /**
    * Presence bits: 1 marks version, 2 name, 8 settings and 64 active, as read by the has methods
    * and set by setName.
    */
   private int bitField0;
   private String name = "";
   private ProtobufList items;
   private SettingsMessage settings;
   private boolean enabled;
   private boolean visible;
   private boolean active;
   private boolean flag;
   private int version;
   private static final ItemsMessage DEFAULT_INSTANCE = new ItemsMessage();

   static {
      // Registering the shared default instance lets the runtime look it up by class.
      ProtoBaseMessage.registerDefaultInstance(ItemsMessage.class, DEFAULT_INSTANCE);
   }

   public ItemsMessage() {
      // Starts as the shared empty list; setItemAt swaps in a mutable copy before the first write.
      this.items = ProtoBaseMessage.emptyProtobufList();
   }

   public final ItemEntry getItem(int index) {
      return (ItemEntry) this.items.get(index);
   }

   public final SettingsMessage getSettings() {
      SettingsMessage settings = this.settings;
      // An unset settings field reads as the default SettingsMessage, so callers never get null.
      return settings == null ? SettingsMessage.getDefaultInstance() : settings;
   }

   public final String getName() {
      return this.name;
   }

   public final List getItemsList() {
      return this.items;
   }

   public final boolean isEnabled() {
      return this.enabled;
   }

   public final boolean isVisible() {
      return this.visible;
   }

   public final boolean isActive() {
      return this.active;
   }

   public final boolean hasSettings() {
      return (this.bitField0 & 8) != 0;
   }

   public final boolean hasVersion() {
      return (this.bitField0 & 1) != 0;
   }

   public final boolean hasActive() {
      return (this.bitField0 & 64) != 0;
   }

   public final int getItemsCount() {
      return this.items.size();
   }

   public final int getVersion() {
      return this.version;
   }

   // Answers the protobuf runtime's requests, selected by index
   @Override
   public final Object dynamicMethod(int method, Object arg0, Object arg1) {
      // The runtime's selector is shifted down by one, so case 0 answers selector 1; selectors not
      // listed return null.
      switch (method - 1) {
         case 0:
            return (byte) 1;
         case 2:
            Object[] objects = {"", "", "", "", ItemEntry.class, "", "", "", "", ""};
            return ProtoBaseMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new ItemsMessage();
         case 4:
            // The builder type created here must match the cast in newBuilder, which gets it
            // through createBuilder.
            return new ListRequestBuilder(null);
         case 5:
            return DEFAULT_INSTANCE;
         default:
            return null;
      }
   }

   public static void setName(ItemsMessage message, String name) {
      // The presence bit is set together with the value, so hasName-style checks see the field as
      // present.
      message.bitField0 |= 2;
      message.name = name;
   }

   public static void setItemAt(ItemsMessage message, int index, ItemEntry item) {
      // getClass() throws NullPointerException for a null item before the list is touched.
      item.getClass();
      ProtobufList items = message.items;
      // The list is copied only when it is not modifiable, so the shared empty default is never
      // written to.
      if (!items.isModifiable()) {
         message.items = ProtoBaseMessage.mutableCopy(items);
      }
      // List.set replaces an existing slot; an index outside the current size throws.
      message.items.set(index, item);
   }

   public static ItemsMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static ListRequestBuilder newBuilder() {
      return (ListRequestBuilder) DEFAULT_INSTANCE.createBuilder();
   }
}
