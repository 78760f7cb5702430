/*
 * Converts a BreakAvailableResponse into one of three BreakState subtypes, chosen by the
 * response's type. map() dispatches through a switch, and each of the three builders fills the
 * same seven constructor arguments in the same way, so only the resulting class differs.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.evtevex.rider.breaksImpl.data.dto.BreakAvailableResponse;
import com.evtevex.rider.breaksImpl.data.dto.BreakResponseType;

import kotlin.NoWhenBranchMatchedException;

public final class BreakStateMapper implements Mapper3<BreakAvailableResponse, BreakState> {
    public final BreakState.EmergencyState toEmergencyState(BreakAvailableResponse breakAvailableResponse) {
        // Arguments in order: max as text; remaining count (max minus used) as text; whether a
        // break can start now (remaining above zero and available by time); a flag set only for a
        // MEAL_BREAK type with max 0; the not-available reason; the full-break deadline; expiresAt
        // formatted as a time of day. Example: max 3, used 1 gives "3", "2", and true if
        // availableByTime is true.
        return new BreakState.EmergencyState(String.valueOf(breakAvailableResponse.getMax()), String.valueOf(breakAvailableResponse.getMax() - breakAvailableResponse.getUsed()), breakAvailableResponse.getMax() - breakAvailableResponse.getUsed() > 0 && breakAvailableResponse.getAvailableByTime(), breakAvailableResponse.getMax() == 0 && breakAvailableResponse.getType() == BreakResponseType.MEAL_BREAK, breakAvailableResponse.getNotAvailableReason(), breakAvailableResponse.getFullBreakStartAvailableUntil(), DateFormatter.INSTANCE.formatTimeOfDay(breakAvailableResponse.getExpiresAt().toInstant().toEpochMilli()));
    }

    public final BreakState.MealBreakState toMealBreakState(BreakAvailableResponse breakAvailableResponse) {
        // map() calls this only for MEAL_BREAK, so on that path the zero-max flag is true exactly
        // when max is 0.
        return new BreakState.MealBreakState(String.valueOf(breakAvailableResponse.getMax()), String.valueOf(breakAvailableResponse.getMax() - breakAvailableResponse.getUsed()), breakAvailableResponse.getMax() - breakAvailableResponse.getUsed() > 0 && breakAvailableResponse.getAvailableByTime(), breakAvailableResponse.getMax() == 0 && breakAvailableResponse.getType() == BreakResponseType.MEAL_BREAK, breakAvailableResponse.getNotAvailableReason(), breakAvailableResponse.getFullBreakStartAvailableUntil(), DateFormatter.INSTANCE.formatTimeOfDay(breakAvailableResponse.getExpiresAt().toInstant().toEpochMilli()));
    }

    public final BreakState.TechnicalIssuesState toTechnicalIssuesState(BreakAvailableResponse breakAvailableResponse) {
        return new BreakState.TechnicalIssuesState(String.valueOf(breakAvailableResponse.getMax()), String.valueOf(breakAvailableResponse.getMax() - breakAvailableResponse.getUsed()), breakAvailableResponse.getMax() - breakAvailableResponse.getUsed() > 0 && breakAvailableResponse.getAvailableByTime(), breakAvailableResponse.getMax() == 0 && breakAvailableResponse.getType() == BreakResponseType.MEAL_BREAK, breakAvailableResponse.getNotAvailableReason(), breakAvailableResponse.getFullBreakStartAvailableUntil(), DateFormatter.INSTANCE.formatTimeOfDay(breakAvailableResponse.getExpiresAt().toInstant().toEpochMilli()));
    }

    @Override
    public BreakState map(BreakAvailableResponse breakAvailableResponse) {
        Intrinsics.checkNotNullParameter(breakAvailableResponse, "item");
        BreakResponseType type = breakAvailableResponse.getType();
        // A null type throws NullPointerException at the switch, before any branch runs; an enum
        // constant with no case reaches default and throws NoWhenBranchMatchedException.
        switch (type) {
            case TECHNICAL_ISSUES:
                return toTechnicalIssuesState(breakAvailableResponse);
            case MEAL_BREAK:
                return toMealBreakState(breakAvailableResponse);
            case EMERGENCY:
                return toEmergencyState(breakAvailableResponse);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
