/*
 * Turns an incentive response into an IncomeProgress for display. Fixed per-order incentives
 * become an empty progress, goal incentives a GoalProgress, and progressive per-order incentives a
 * ProgressivePayment. Both builders treat a missing template section as zero progress with no
 * points. They scan backward for the last reached point and forward for the first unreached one,
 * copy the points into ProgressSegment items, and format both dates with the day-month formatter.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import com.evtevex.rider.incentives.response.ForOrderProgressiveTemplate;
import com.evtevex.rider.incentives.response.ForOrderScalePoint;
import com.evtevex.rider.incentives.response.GoalPoint;
import com.evtevex.rider.incentives.response.GoalTemplate;
import com.evtevex.rider.incentives.response.IncentiveActualResponse;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Triple;

public final class IncentiveActualMapper implements Mapper3<IncentiveActualResponse, IncomeProgress> {

    @Override
    public IncomeProgress map(IncentiveActualResponse item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // A null type makes the switch throw NullPointerException; an enum value with no case
        // reaches default and throws NoWhenBranchMatchedException.
        switch (item.getType()) {
            case FOR_ORDER_FIXED:
                return IncomeProgress.EmptyProgress.INSTANCE;

            case FOR_ORDER_PROGRESSIVE:
                return progressiveActual(item);

            case GOAL:
                return goalActual(item);

            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Example with points 10, 20, 30 and value 15: the reached point is 10 and the next is 20, so
     * max = 10, startValue = 20, hasMore is true, and valueLabel is the label of point 20. With
     * value 35 no point is unreached, so startValue falls back to max = 30, hasMore is false and
     * the label is empty.
     */
    public final IncomeProgress.GoalProgress goalActual(IncentiveActualResponse response) {
        int progress;
        List<GoalPoint> list;

        // The goal section is read twice, once for the value and once for the points; a missing
        // section gives progress 0 and an empty list.
        GoalTemplate t = response.getTemplate().getGoal();
        if (t == null) {
            progress = 0;
        } else {
            progress = t.getCurrentValue();
        }

        GoalTemplate template2 = response.getTemplate().getGoal();
        if (template2 == null) {
            list = null;
        } else {
            list = template2.getPoints();
        }

        if (list == null) {
            list = CollectionsKt.emptyList();
        }

        // Last point that has already been reached
        ListIterator<GoalPoint> iter = list.listIterator(list.size());
        GoalPoint goalPointB = null;
        // Scanning from the end finds the last point, in list order, whose value is at or below
        // progress; with ascending points this is the highest reached one.
        while (iter.hasPrevious()) {
            GoalPoint candidate = iter.previous();
            if (progress >= candidate.getValue()) {
                goalPointB = candidate;
                break;
            }
        }

        // First point that has not been reached yet
        Iterator<GoalPoint> forward = list.iterator();
        GoalPoint lastPoint = null;
        while (forward.hasNext()) {
            GoalPoint candidate = forward.next();
            if (progress < candidate.getValue()) {
                lastPoint = candidate;
                break;
            }
        }

        int max = goalPointB == null ? 0 : goalPointB.getValue();
        int startValue;
        if(lastPoint != null){ startValue = lastPoint.getValue(); } else {startValue = max;}
        boolean hasMore = lastPoint != null;
        String valueLabel;
        // The label stays empty when there is no next point or that point's label is null.
        if (lastPoint == null || (valueLabel = lastPoint.getLabel()) == null) {
            valueLabel = "";
        }

        int size = CollectionsKt.collectionSizeOrDefault(list, 10);
        ArrayList<ProgressSegment> scaleItems = new ArrayList<>(size);

        // Every point becomes a segment, including those already passed, and unlike
        // buildScaleItems no zero segment is added.
        for (GoalPoint point : list) {
            String label = point.getLabel();
            int target = point.getValue();
            scaleItems.add(new ProgressSegment(label, target));
        }

        OffsetDateTime dateStart = response.getDateStart();
        DateFormatter formatter = DateFormatter.INSTANCE;
        String start = dateStart.format(formatter.getDayMonthFormatter());

        Intrinsics.checkNotNullExpressionValue(start, "response.dateStart.forma…tter.DAY_MONTH_FORMATTER)");
        String finish = response.getDateFinish().format(formatter.getDayMonthFormatter());

        Intrinsics.checkNotNullExpressionValue(finish, "response.dateFinish.form…tter.DAY_MONTH_FORMATTER)");
        return new IncomeProgress.GoalProgress(start, finish, hasMore, valueLabel, progress, startValue, scaleItems);
    }

    /**
     * Example with required counts 5, 10, 20 and 12 orders: the next point is 20, the current
     * point is 10, and maxCount and nextRequiredCount are both 20. With 25 orders the next bonus
     * falls back to the current point 20. With 3 orders there is no current point, so the current
     * label is "0".
     */
    public final IncomeProgress.ProgressivePayment progressiveActual(IncentiveActualResponse response) {
        List<ForOrderScalePoint> scale;
        ForOrderProgressiveTemplate scaleTemplate = response.getTemplate().getForOrderProgressive();
        if (scaleTemplate == null) {
            scale = null;
        } else {
            scale = scaleTemplate.getScale();
        }
        if (scale == null) {
            scale = CollectionsKt.emptyList();
        }

        // A missing progressive section gives 0 orders and an empty scale, so each lookup below
        // yields null.
        ForOrderProgressiveTemplate countTemplate = response.getTemplate().getForOrderProgressive();
        int ordersCount;
        if (countTemplate == null) {
            ordersCount = 0;
        } else {
            ordersCount = countTemplate.getOrdersCount();
        }

        // First point that has not been reached yet
        Iterator<ForOrderScalePoint> forward = scale.iterator();
        ForOrderScalePoint nextPoint = null;
        while (forward.hasNext()) {
            ForOrderScalePoint candidate = forward.next();
            if (ordersCount < candidate.getRequiredCount()) {
                nextPoint = candidate;
                break;
            }
        }

        // Last point that has already been reached
        ListIterator<ForOrderScalePoint> backward = scale.listIterator(scale.size());
        ForOrderScalePoint currentPoint = null;
        while (backward.hasPrevious()) {
            ForOrderScalePoint candidate = backward.previous();
            if (ordersCount >= candidate.getRequiredCount()) {
                currentPoint = candidate;
                break;
            }
        }

        // maxCount is the required count of the last point in list order, or 0 for an empty scale.
        ForOrderScalePoint finalPoint = CollectionsKt.lastOrNull(scale);
        int maxCount = finalPoint == null ? 0 : finalPoint.getRequiredCount();

        Triple<Boolean, Integer, Integer> currentBonus = resolveBonusPrimary(currentPoint);
        if (currentBonus == null) {
            currentBonus = new Triple<>(Boolean.FALSE, 0, 0);
        }
        boolean currentIsPercent = currentBonus.component1();
        Integer currentAmount = currentBonus.component2();
        currentBonus.component3().intValue();

        // The next bonus is taken from the next point, then from the current point, then from a
        // zero non-percent triple.
        Triple<Boolean, Integer, Integer> nextBonus = resolveBonusSecondary(nextPoint);
        if (nextBonus == null) {
            nextBonus = resolveBonusPrimary(currentPoint);
            if (nextBonus == null) {
                nextBonus = new Triple<>(Boolean.FALSE, 0, 0);
            }
        }
        boolean nextIsPercent = nextBonus.component1();
        Integer nextAmount = nextBonus.component2();
        int nextRequiredCount = nextBonus.component3().intValue();

        List<ProgressSegment> scaleItems = buildScaleItems(scale);
        OffsetDateTime dateStart = response.getDateStart();
        DateFormatter formatter = DateFormatter.INSTANCE;
        String start = dateStart.format(formatter.getDayMonthFormatter());
        Intrinsics.checkNotNullExpressionValue(start, "response.dateStart.forma…tter.DAY_MONTH_FORMATTER)");
        String finish = response.getDateFinish().format(formatter.getDayMonthFormatter());
        Intrinsics.checkNotNullExpressionValue(finish, "response.dateFinish.form…tter.DAY_MONTH_FORMATTER)");
        // Labels are the decimal amount, so 150 gives "150", and the zero default gives "0".
        String currentLabel = String.valueOf(currentAmount);
        String nextLabel = String.valueOf(nextAmount);
        return new IncomeProgress.ProgressivePayment(start, finish, ordersCount, currentIsPercent, currentLabel, nextRequiredCount, nextIsPercent, nextLabel, scaleItems, maxCount);
    }

    // Triple of (is percent, amount, required count), or null when the point has no bonus
    public final Triple<Boolean, Integer, Integer> resolveBonusPrimary(ForOrderScalePoint point) {
        Triple<Boolean, Integer, Integer> bonus = null;
        // A payment wins over a percent when both are set, and the first flag is false for a
        // payment and true for a percent. A null point, or one with neither value, gives null.
        if ((point == null ? null : point.getPayment()) != null) {
            bonus = new Triple<>(Boolean.FALSE, point.getPayment(), point.getRequiredCount());
        } else if ((point == null ? null : point.getPercent()) != null) {
            bonus = new Triple<>(Boolean.TRUE, point.getPercent(), point.getRequiredCount());
        }
        return bonus;
    }

    /**
     * Same payment-then-percent rule as resolveBonusPrimary; it is applied only to the next point.
     */
    public final Triple<Boolean, Integer, Integer> resolveBonusSecondary(ForOrderScalePoint point) {
        Triple<Boolean, Integer, Integer> bonus = null;
        if ((point == null ? null : point.getPayment()) != null) {
            bonus = new Triple<>(Boolean.FALSE, point.getPayment(), point.getRequiredCount());
        } else if ((point == null ? null : point.getPercent()) != null) {
            bonus = new Triple<>(Boolean.TRUE, point.getPercent(), point.getRequiredCount());
        }
        return bonus;
    }

    public final List<ProgressSegment> buildScaleItems(List<ForOrderScalePoint> list) {
        // Each point becomes a segment labelled with the decimal form of its required count.
        Collection<ProgressSegment> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (ForOrderScalePoint point : list) {
            items.add(new ProgressSegment(String.valueOf(point.getRequiredCount()), point.getRequiredCount()));
        }
        // Copied into a mutable list so a leading zero segment can be inserted.
        List<ProgressSegment> result = CollectionsKt.toMutableList(items);
        ProgressSegment first = CollectionsKt.firstOrNull(result);
        // The scale always starts at zero
        if (first == null || first.getValue() != 0) {
            // Example: counts 5 and 10 give segments 0, 5, 10; counts 0 and 5 are left unchanged;
            // an empty scale gives a single 0 segment.
            result.add(0, new ProgressSegment("0", 0));
        }
        return result;
    }
}
