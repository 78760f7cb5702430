/*
 * Turns an order goal with a progress scale into display strings for the reached step and the next
 * one. It finds the next point whose count the orders have not reached and the last point they
 * have reached. From each point it reads a payment or, failing that, a percent. When either is
 * missing it falls back to the reached point or to zeros, then converts counts, values and the
 * shown threshold to strings for the model.
 */
package unnamed;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class TimelineMapper implements Converter<OrderGoal.ForOrderProgressive, ForOrderProgressiveModel> {
    @Override
    public ForOrderProgressiveModel convert(OrderGoal.ForOrderProgressive item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // First point whose threshold has not been reached yet
        Iterator<ProgressScale> pointIterator = item.getScale().iterator();
        ProgressScale nextPoint = null;
        while (pointIterator.hasNext()) {
            ProgressScale point = pointIterator.next();
            if (item.getOrdersCount() < point.getRequiredCount()) {
                nextPoint = point;
                break;
            }
        }
        // Last point whose threshold has been reached
        List<ProgressScale> points = item.getScale();
        ListIterator<ProgressScale> reverseIterator = points.listIterator(points.size());
        ProgressScale indicatorPoint = null;
        while (reverseIterator.hasPrevious()) {
            ProgressScale point = reverseIterator.previous();
            if (item.getOrdersCount() >= point.getRequiredCount()) {
                indicatorPoint = point;
                break;
            }
        }
        // The flag is false for a payment and true for a percent. With no reached point, or one
        // with neither value, the pair becomes (false, 0).
        Pair primaryTimestamp = pickPrimaryEntry(indicatorPoint);
        if (primaryTimestamp == null) {
            primaryTimestamp = TuplesKt.to(Boolean.FALSE, Integer.valueOf(0));
        }
        boolean isPrimaryPast = ((Boolean) primaryTimestamp.component1()).booleanValue();
        int secondsToCurrentPoint = ((Number) primaryTimestamp.component2()).intValue();
        Pair secondaryTimestamp = pickSecondaryEntry(nextPoint);
        // Past the last threshold, or when the next point has neither value, the secondary pair
        // repeats the reached point's pair.
        if (secondaryTimestamp == null) {
            Pair fallbackTimestamp = pickPrimaryEntry(indicatorPoint);
            if (fallbackTimestamp == null) {
                fallbackTimestamp = TuplesKt.to(Boolean.FALSE, Integer.valueOf(0));
            }
            secondaryTimestamp = fallbackTimestamp;
        }
        boolean isSecondaryPast = ((Boolean) secondaryTimestamp.component1()).booleanValue();
        int secondsToNextPoint = ((Number) secondaryTimestamp.component2()).intValue();
        Integer nextThreshold = nextPoint != null ? Integer.valueOf(nextPoint.getRequiredCount()) : null;
        // The shown threshold is the next point's required count, else the reached point's, else
        // 0.
        int lastPointTimestamp = nextThreshold != null ? nextThreshold.intValue() : indicatorPoint != null ? indicatorPoint.getRequiredCount() : 0;
        // Example: thresholds 5, 10 and 15 with 12 orders, where point 10 has payment 300 and
        // point 15 only percent 8, give "12", false, "300", "15", true, "8". With 20 orders there
        // is no next point, so both pairs come from point 15 and the threshold is "15".
        ForOrderProgressiveModel forOrderProgressiveModel = new ForOrderProgressiveModel(String.valueOf(item.getOrdersCount()), isPrimaryPast, String.valueOf(secondsToCurrentPoint), String.valueOf(lastPointTimestamp), isSecondaryPast, String.valueOf(secondsToNextPoint));
        return forOrderProgressiveModel;
    }

    public final Pair<Boolean, Integer> pickPrimaryEntry(ProgressScale indicatorPoint) {
        // Payment takes priority over percent when both are set. The null checks make a null point
        // behave like a point with neither value.
        return (indicatorPoint == null ? null : indicatorPoint.getPayment()) != null ? new Pair<>(Boolean.FALSE, indicatorPoint.getPayment()) : (indicatorPoint == null ? null : indicatorPoint.getPercent()) != null ? new Pair<>(Boolean.TRUE, indicatorPoint.getPercent()) : null;
    }

    public final Pair<Boolean, Integer> pickSecondaryEntry(ProgressScale nextPoint) {
        // Same rule as pickPrimaryEntry, applied to the next point.
        return (nextPoint == null ? null : nextPoint.getPayment()) != null ? new Pair<>(Boolean.FALSE, nextPoint.getPayment()) : (nextPoint == null ? null : nextPoint.getPercent()) != null ? new Pair<>(Boolean.TRUE, nextPoint.getPercent()) : null;
    }
}
