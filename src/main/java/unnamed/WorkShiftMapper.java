/*
 * Maps a WorkShiftEntity to a WorkShiftModel by copying its start and finish dates unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.evtevex.rider.photos_impl.domain.entity.WorkShiftEntity;

public final class WorkShiftMapper implements Mapper3<WorkShiftEntity, WorkShiftModel> {
    @Override
    public WorkShiftModel map(WorkShiftEntity item) {
        Intrinsics.checkNotNullParameter(item, "item");
        return new WorkShiftModel(item.getStartDate(), item.getFinishDate());
    }
}
