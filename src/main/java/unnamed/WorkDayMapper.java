/*
 * Maps a data-layer work day into a DayModel2. Each of its intervals is converted with the
 * injected interval mapper, and the day number and readOnly flag are copied across.
 */
package unnamed;
import java.util.Collection;
import kotlin.collections.CollectionsKt;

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
        // The readOnly value is passed unchanged as DayModel2's third constructor argument.
        boolean enabled = item.getReadOnly();
        int day = item.getDayOfWeek();
        Iterable<WorkIntervals.Interval> intervals = item.getIntervals();
        Mapper3<WorkIntervals.Interval, IntervalModel> mapper3 = this.intervalModelMapper;
        // The list is presized to the intervals' count when they form a Collection, and to 10
        // otherwise. Intervals are mapped one by one, so the output keeps the input order.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(intervals, 10));
        for (WorkIntervals.Interval interval : intervals) {
            arrayList.add(mapper3.map(interval));
        }
        // The day's name and date label keep DayModel2's defaults.
        return new DayModel2(day, CollectionsKt.toMutableList((Collection) arrayList), enabled, "", "");
    }
}
