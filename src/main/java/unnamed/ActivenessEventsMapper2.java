/*
 * Converts an ActivenessEventsEntity into an ActivenessEventsModel and keeps both group order and
 * event order. Each group becomes an Item that carries its name, its sort value and its events,
 * which are mapped one by one through mapEvent.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import com.evtevex.rider.activeness_impl.domain.entity.ActivenessEventsEntity;
import com.evtevex.rider.activeness_impl.domain.entity.EventEntity;
import com.evtevex.rider.activeness_impl.domain.entity.GroupEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ActivenessEventsMapper2 implements Mapper3<ActivenessEventsEntity, ActivenessEventsModel> {
   @Override
   public ActivenessEventsModel map(ActivenessEventsEntity item) {
      Intrinsics.checkNotNullParameter(item, "item");
      Iterable groups = item.getGroups();
      // collectionSizeOrDefault presizes the list with the real size when groups is a Collection,
      // and with 10 otherwise.
      Collection groupItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groups, 10));

      for (GroupEntity group : (Iterable<GroupEntity>) groups) {
         String name = group.getName();
         int sort = group.getSort();
         Iterable events = group.getEvents();
         ArrayList<EventItem> eventItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(events, 10));

         for (EventEntity event : (Iterable<EventEntity>) events) {
            eventItems.add(this.mapEvent(event));
         }

         // A group with no events still yields an Item, with an empty event list. An empty groups
         // input gives a model holding an empty list.
         groupItems.add(new Item(name, sort, eventItems));
      }

      List groupList = CollectionsKt.toList(groupItems);
      return new ActivenessEventsModel(groupList);
   }

   public final EventItem mapEvent(EventEntity item) {
      // Fields are passed straight through in EventItem's constructor order: description, emoji,
      // name, points.
      return new EventItem(item.getDescription(), item.getEmoji(), item.getName(), item.getPoints());
   }
}
