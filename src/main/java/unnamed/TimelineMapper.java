package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class TimelineMapper implements Converter<OrderGoal.ForOrderProgressive, ForOrderProgressiveModel> {
    @Override
    public ForOrderProgressiveModel convert(OrderGoal.ForOrderProgressive item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // First point whose threshold has not been reached yet
        Iterator<ProgressivePoint> pointIterator = item.getPoints().iterator();
        ProgressivePoint nextPoint = null;
        while (pointIterator.hasNext()) {
            ProgressivePoint point = pointIterator.next();
            if (item.getProgress() < point.getThreshold()) {
                nextPoint = point;
                break;
            }
        }
        // Last point whose threshold has been reached
        List<ProgressivePoint> points = item.getPoints();
        ListIterator<ProgressivePoint> reverseIterator = points.listIterator(points.size());
        ProgressivePoint indicatorPoint = null;
        while (reverseIterator.hasPrevious()) {
            ProgressivePoint point = reverseIterator.previous();
            if (item.getProgress() >= point.getThreshold()) {
                indicatorPoint = point;
                break;
            }
        }
        Pair primaryTimestamp = pickPrimaryEntry(indicatorPoint);
        if (primaryTimestamp == null) {
            // When no point is reached, or it has neither value, this becomes (false, 0).
            primaryTimestamp = PairUtils.create(Boolean.FALSE, Integer.valueOf(0));
        }
        boolean isPrimaryPast = ((Boolean) primaryTimestamp.component1()).booleanValue();
        int secondsToCurrentPoint = ((Number) primaryTimestamp.component2()).intValue();
        Pair secondaryTimestamp = pickSecondaryEntry(nextPoint);
        // When there is no next point, or it has no values, the reached point's entry is used
        // instead, and then (false, 0).
        if (secondaryTimestamp == null) {
            Pair fallbackTimestamp = pickPrimaryEntry(indicatorPoint);
            if (fallbackTimestamp == null) {
                fallbackTimestamp = PairUtils.create(Boolean.FALSE, Integer.valueOf(0));
            }
            secondaryTimestamp = fallbackTimestamp;
        }
        boolean isSecondaryPast = ((Boolean) secondaryTimestamp.component1()).booleanValue();
        int secondsToNextPoint = ((Number) secondaryTimestamp.component2()).intValue();
        Integer nextThreshold = nextPoint != null ? Integer.valueOf(nextPoint.getThreshold()) : null;
        // Uses the next threshold, then the reached threshold, then 0. For example, progress 25
        // with thresholds 5, 10 and 20 gives 20.
        int lastPointTimestamp = nextThreshold != null ? nextThreshold.intValue() : indicatorPoint != null ? indicatorPoint.getThreshold() : 0;
        ForOrderProgressiveModel forOrderProgressiveModel = new ForOrderProgressiveModel(String.valueOf(item.getProgress()), isPrimaryPast, String.valueOf(secondsToCurrentPoint), String.valueOf(lastPointTimestamp), isSecondaryPast, String.valueOf(secondsToNextPoint));
        return forOrderProgressiveModel;
    }

    /**
     * The primary value wins and is flagged false. The fallback value is flagged true. The result
     * is null when the point is null or both values are null.
     */
    public final Pair<Boolean, Integer> pickPrimaryEntry(ProgressivePoint indicatorPoint) {
        return (indicatorPoint == null ? null : indicatorPoint.getPrimaryValue()) != null ? new Pair<>(Boolean.FALSE, indicatorPoint.getPrimaryValue()) : (indicatorPoint == null ? null : indicatorPoint.getFallbackValue()) != null ? new Pair<>(Boolean.TRUE, indicatorPoint.getFallbackValue()) : null;
    }

    public final Pair<Boolean, Integer> pickSecondaryEntry(ProgressivePoint nextPoint) {
        return (nextPoint == null ? null : nextPoint.getPrimaryValue()) != null ? new Pair<>(Boolean.FALSE, nextPoint.getPrimaryValue()) : (nextPoint == null ? null : nextPoint.getFallbackValue()) != null ? new Pair<>(Boolean.TRUE, nextPoint.getFallbackValue()) : null;
    }
}
