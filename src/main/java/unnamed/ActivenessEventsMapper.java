/*
 * Converts an activeness-events response into its domain entity, rebuilding each group and each
 * event inside it as entity objects in their original order. map walks the groups, collects each
 * group's events through mapEvent, and then wraps them with the group's name and sort value.
 * Nothing is filtered, and the sort value is copied but not used for ordering.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import com.evtevex.rider.activeness_impl.data.dto.ActivenessEventsResponse;
import com.evtevex.rider.activeness_impl.data.dto.EventResponse;
import com.evtevex.rider.activeness_impl.data.dto.GroupResponse;
import com.evtevex.rider.activeness_impl.domain.entity.ActivenessEventsEntity;
import com.evtevex.rider.activeness_impl.domain.entity.EventEntity;
import com.evtevex.rider.activeness_impl.domain.entity.GroupEntity;

import java.util.ArrayList;
import java.util.List;

public final class ActivenessEventsMapper implements Mapper3<ActivenessEventsResponse, ActivenessEventsEntity> {
    @Override
    public ActivenessEventsEntity map(ActivenessEventsResponse activenessEventsResponse) {
        Intrinsics.checkNotNullParameter(activenessEventsResponse, "item");
        Iterable<GroupResponse> groups = activenessEventsResponse.getGroups();
        // Presizes to the group count when the iterable is a collection, otherwise to 10; this
        // only affects capacity.
        ArrayList groupEntities = new ArrayList(CollectionsKt.collectionSizeOrDefault(groups, 10));
        for (GroupResponse groupResponse : groups) {
            String name = groupResponse.getName();
            int sort = groupResponse.getSort();
            Iterable<EventResponse> events = groupResponse.getEvents();
            ArrayList eventEntities = new ArrayList(CollectionsKt.collectionSizeOrDefault(events, 10));
            for (EventResponse eventResponse : events) {
                eventEntities.add(mapEvent(eventResponse));
            }
            // GroupEntity takes the events first, then name and sort.
            groupEntities.add(new GroupEntity(eventEntities, name, sort));
        }
        // Copies the built groups into a list that is handed to the entity.
        List groupList = CollectionsKt.toList(groupEntities);
        return new ActivenessEventsEntity(groupList);
    }

    /**
     * Copies description, emoji, name and points one to one; keep this argument order in step with
     * the entity constructor.
     */
    public final EventEntity mapEvent(EventResponse eventResponse) {
        return new EventEntity(eventResponse.getDescription(), eventResponse.getEmoji(), eventResponse.getName(), eventResponse.getPoints());
    }
}
