/*
 * Converts an OrdersPriorityResponse into an OrdersPriorityEntity. Each sequence is mapped through
 * the injected SequenceMapper, keeping its order, and the batch lists are passed through as
 * returned by getBatches.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.evtevex.rider.commonModels.order.entity.OrdersPriorityEntity;
import com.evtevex.rider.commonModels.order.entity.SequenceEntity;
import com.evtevex.rider.ordersImpl.data.remote.dto.OrdersPriorityResponse;
import com.evtevex.rider.ordersImpl.data.remote.dto.SequenceResponse;

import java.util.ArrayList;
import java.util.List;

public final class OrdersPriorityMapper {
  public final SequenceMapper sequenceMapper;

  public OrdersPriorityMapper(SequenceMapper sequenceMapper) {
    Intrinsics.checkNotNullParameter(sequenceMapper, "sequenceMapper");
    this.sequenceMapper = sequenceMapper;
  }

  public final OrdersPriorityEntity map(OrdersPriorityResponse item) {
    Intrinsics.checkNotNullParameter(item, "item");
    Iterable<SequenceResponse> sequences = item.getSequences();
    // collectionSizeOrDefault presizes the list to the sequence count when sequences is a
    // Collection, and to 10 otherwise. This affects capacity only, not content.
    ArrayList<SequenceEntity> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sequences, 10));
    for (SequenceResponse response : sequences) {
      mapped.add(this.sequenceMapper.map(response));
    }

    List<List<String>> batches = item.getBatches();
    return new OrdersPriorityEntity(mapped, batches);
  }
}
