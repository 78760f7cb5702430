package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.evtevex.rider.commonModels.order.entity.SequenceEntity;
import com.evtevex.rider.ordersImpl.data.remote.dto.SequenceResponse;

public final class SequenceMapper {
    /**
     * Constructor arguments go in priority, orderIdentifier, status order. Swapping them would silently mix the
     * fields.
     */
    public final SequenceEntity map(SequenceResponse sequenceResponse) {
        // A null argument is reported under the name "item".
        Intrinsics.checkNotNullParameter(sequenceResponse, "item");
        return new SequenceEntity(sequenceResponse.getPriority(), sequenceResponse.getOrderIdentifier(), sequenceResponse.getStatus());
    }
}
