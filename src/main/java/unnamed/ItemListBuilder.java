/*
 * Protobuf lite builder for ItemListMessage that keeps its data in the message held in instance.
 * Reads go straight to that message. Each change first checks isBuilt and, if build has already
 * run, calls copyOnWrite so that a message already handed out is not changed by later edits.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Collections;
import java.util.List;

public final class ItemListBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public ItemListBuilder() {
      super(ItemListMessage.getDefaultInstance());
   }

   public final int getItemsCount() {
      return ((ItemListMessage)this.instance).getItemsCount();
   }

   public final List getItemsList() {
      // Wrapped read-only, so callers cannot change the message's list through the returned view.
      return Collections.unmodifiableList(((ItemListMessage)this.instance).getItemsList());
   }

   public final ListItemMessage getItem(int index) {
      return ((ItemListMessage)this.instance).getItem(index);
   }

   public final ItemListBuilder clearItems() {
      // The same copy-before-write guard precedes every mutation in this builder, and it must run
      // before the static mutator below touches instance.
      if (this.isBuilt) {
         this.copyOnWrite();
         this.isBuilt = false;
      }

      ItemListMessage.clearItems((ItemListMessage)this.instance);
      return this;
   }

   public final ItemListBuilder setItem(int index, ListItemBuilder item) {
      if (this.isBuilt) {
         this.copyOnWrite();
         this.isBuilt = false;
      }

      ItemListMessage.setItem((ItemListMessage)this.instance, index, (ListItemMessage)item.build());
      return this;
   }

   /**
    * Builds the same empty builder as the no-argument constructor; the marker argument is never
    * read.
    */
   public ItemListBuilder(BuilderAccess marker) {
      super(ItemListMessage.getDefaultInstance());
   }
}
