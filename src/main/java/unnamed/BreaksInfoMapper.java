/*
 * Turns a breaks response into a single availability result. Any active break makes every break
 * unavailable. When no break is open by time and all breaks give the same reason, the result
 * carries that reason. In every other case each listed break goes through the injected break
 * mapper, and the first state of each of the three kinds is kept for the Available result.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.evtevex.rider.breaksImpl.data.dto.BreakAvailableResponse;
import com.evtevex.rider.breaksImpl.data.dto.BreaksInfoResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class BreaksInfoMapper implements Mapper3<BreaksInfoResponse, BreakAvailability> {
    /**
     * Converts one BreakAvailableResponse into its BreakState. Set once in the constructor and
     * used only by mapAvailableBreaks.
     */
    public final Mapper3<BreakAvailableResponse, BreakState> breakAvailableMapper;

    public BreaksInfoMapper(Mapper3<BreakAvailableResponse, BreakState> breakAvailableMapper) {
        Intrinsics.checkNotNullParameter(breakAvailableMapper, "breakAvailableMapper");
        this.breakAvailableMapper = breakAvailableMapper;
    }

    /**
     * Maps every listed break first, then scans the mapped list three times, once per state kind.
     * Each scan keeps only the first match. A kind with no match becomes null, and any later
     * duplicates of a kind are dropped.
     */
    public final BreakAvailability.Available mapAvailableBreaks(BreaksInfoResponse breaksInfoResponse) {
        List<BreakAvailableResponse> available = breaksInfoResponse.getAvailable();
        // Pre-sizes the list to the source size, or to 10 when the source is not a Collection.
        List<BreakState> states = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(available, 10));
        for (BreakAvailableResponse response : available) {
            states.add(this.breakAvailableMapper.map(response));
        }
        // found is shared by the three scans. Each scan sets it to null when it runs off the end,
        // so the instanceof check after the loop yields null rather than a value from an earlier
        // scan.
        Object found;
        Iterator<BreakState> iterator = states.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
            if (found instanceof BreakState.TechnicalIssuesState) {
                break;
            }
        }
        BreakState.TechnicalIssuesState technicalIssuesState = found instanceof BreakState.TechnicalIssuesState ? (BreakState.TechnicalIssuesState) found : null;
        Iterator<BreakState> iterator2 = states.iterator();
        while (true) {
            if (!iterator2.hasNext()) {
                found = null;
                break;
            }
            found = iterator2.next();
            if (found instanceof BreakState.MealBreakState) {
                break;
            }
        }
        BreakState.MealBreakState mealBreakState = found instanceof BreakState.MealBreakState ? (BreakState.MealBreakState) found : null;
        Iterator<BreakState> iterator3 = states.iterator();
        while (true) {
            if (!iterator3.hasNext()) {
                found = null;
                break;
            }
            found = iterator3.next();
            if (found instanceof BreakState.EmergencyState) {
                break;
            }
        }
        BreakState.EmergencyState emergencyState = found instanceof BreakState.EmergencyState ? (BreakState.EmergencyState) found : null;
        // For example, mapped states [Meal, Emergency, Meal] give (null, the first Meal,
        // Emergency).
        return new BreakAvailability.Available(technicalIssuesState, mealBreakState, emergencyState);
    }

    @Override
    public BreakAvailability map(BreaksInfoResponse breaksInfoResponse) {
        // An active break wins over everything, so availability flags and reasons are never read
        // in that case.
        Intrinsics.checkNotNullParameter(breaksInfoResponse, "item");
        if (breaksInfoResponse.getActive() != null) {
            return BreakAvailability.Unavailable.INSTANCE;
        }
        List<BreakAvailableResponse> available = breaksInfoResponse.getAvailable();
        // true when no break is currently available by time
        boolean noneAvailableByTime = true;
        // A List is always a Collection, so this is just a non-empty check. With an empty list the
        // flag stays true.
        if (!(available instanceof Collection) || !available.isEmpty()) {
            Iterator<BreakAvailableResponse> iterator = available.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                } else if (iterator.next().getAvailableByTime()) {
                    noneAvailableByTime = false;
                    break;
                }
            }
        }
        if (noneAvailableByTime) {
            // The first break's reason is the reference value; an empty list gives null here.
            BreakAvailableResponse firstBreak = CollectionsKt.firstOrNull(breaksInfoResponse.getAvailable());
            String notAvailableReason = firstBreak != null ? firstBreak.getNotAvailableReason() : null;
            List<BreakAvailableResponse> available2 = breaksInfoResponse.getAvailable();
            boolean sameReason = true;
            if (!(available2 instanceof Collection) || !available2.isEmpty()) {
                Iterator<BreakAvailableResponse> iterator2 = available2.iterator();
                while (true) {
                    if (!iterator2.hasNext()) {
                        break;
                    } else if (!Intrinsics.areEqual(notAvailableReason, iterator2.next().getNotAvailableReason())) {
                        sameReason = false;
                        break;
                    }
                }
            }
            if (sameReason) {
                // For example, an empty list, or breaks whose reasons are all null, give a
                // NotAvailableByTime with an empty string. Reasons "A" and "B" fall through to the
                // per-type mapping instead.
                return new BreakAvailability.NotAvailableByTime(notAvailableReason == null ? "" : notAvailableReason);
            }
        }
        // Only reached with no active break, so this returns the per-type Available result.
        return breaksInfoResponse.getActive() == null ? mapAvailableBreaks(breaksInfoResponse) : BreakAvailability.Unavailable.INSTANCE;
    }
}
