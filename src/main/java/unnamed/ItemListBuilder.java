package unnamed;

import java.util.Collections;
import java.util.List;

public final class ItemListBuilder extends ProtoMessageBuilder implements BaseSession {
   public ItemListBuilder() {
      super(ItemListMessage.getDefaultInstance());
   }

   public final int getItemsCount() {
      return ((ItemListMessage)this.instance).getItemsCount();
   }

   public final List getItemsList() {
      return Collections.unmodifiableList(((ItemListMessage)this.instance).getItemsList());
   }

   public final ListItem getItem(int index) {
      return ((ItemListMessage)this.instance).getItem(index);
   }

   public final ItemListBuilder clearItems() {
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

      ItemListMessage.setItem((ItemListMessage)this.instance, index, (ListItem)item.build());
      return this;
   }

   public ItemListBuilder(InitMarker marker) {
      super(ItemListMessage.getDefaultInstance());
   }
}
