/*
 * Converts a slot item response into a list item by copying its title, value, field type and deep
 * link, after rejecting a null input.
 */
package unnamed;

import com.evtevex.rider.reportsNewImpl.data.dto.FieldType;
import com.evtevex.rider.reportsNewImpl.data.dto.SlotItemResponse;

/**
 * Mapper from {@link SlotItemResponse} to {@link ListItem}
 */
public final class SlotItemMapper implements Mapper3<SlotItemResponse, ListItem> {

    @Override
    public ListItem map(SlotItemResponse item) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
        FieldType type = item.getType();
        return new ListItem(item.getTitle(), item.getValue(), type, item.getDeeplink());
    }
}
