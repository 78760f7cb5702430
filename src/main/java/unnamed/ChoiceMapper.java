package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.evtevex.rider.commonModels.order.entity.ChoiceEntity;
import com.evtevex.rider.ordersImpl.data.remote.dto.ChoiceResponse;

public final class ChoiceMapper {
    /**
     * Copies name, price, identifier and vat unchanged from the response into the entity.
     */
    public final ChoiceEntity map(ChoiceResponse item) {
        Intrinsics.checkNotNullParameter(item, "item");
        return new ChoiceEntity(item.getName(), item.getPrice(), item.getIdentifier(), item.getVat());
    }
}
