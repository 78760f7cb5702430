package unnamed;

import com.evtevex.rider.common.datalayer.objects.WorkIntervals;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class WorkDayMapper implements Mapper3<WorkIntervals.Day, DayModel2> {
    public final Mapper3<WorkIntervals.Interval, IntervalModel> intervalModelMapper;

    public WorkDayMapper(Mapper3<WorkIntervals.Interval, IntervalModel> intervalModelMapper) {
        Intrinsics.checkNotNullParameter(intervalModelMapper, "intervalModelMapper");
        this.intervalModelMapper = intervalModelMapper;
    }

    @Override
    public DayModel2 map(WorkIntervals.Day item) {
        Intrinsics.checkNotNullParameter(item, "item");
        boolean enabled = item.isEnabled();
        int day = item.getDay();
        Iterable<WorkIntervals.Interval> intervals = item.getIntervals();
        Mapper3<WorkIntervals.Interval, IntervalModel> mapper3 = this.intervalModelMapper;
        // Initial capacity is the intervals' size when it is known, otherwise 10.
        ArrayList arrayList = new ArrayList(CollectionUtils3.collectionSizeOrDefault(intervals, 10));
        for (WorkIntervals.Interval interval : intervals) {
            // Intervals are mapped one by one, keeping their original order.
            arrayList.add(mapper3.map(interval));
        }
        // Mask 24 (binary 11000) tells the constructor to use defaults for the fourth and fifth
        // arguments. That is why those two are passed as null.
        return new DayModel2(enabled, day, CollectionUtils.toList(arrayList), null, null, 24, null);
    }
}
