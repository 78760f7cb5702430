package unnamed;

import com.evtevex.rider.commonModels.order.entity.ChoiceEntity;
import com.evtevex.rider.ordersImpl.data.remote.dto.ChoiceResponse;

public final class ChoiceMapper {
    /**
     * Copies id, name, price and count unchanged from the response into the entity.
     */
    public final ChoiceEntity map(ChoiceResponse item) {
        Intrinsics.checkNotNullParameter(item, "item");
        return new ChoiceEntity(item.getId(), item.getName(), item.getPrice(), item.getCount());
    }
}
