/*
 * Checks how BreaksInfoMapper, built over a BreakStateMapper, turns a BreaksInfoResponse into a
 * BreakAvailability. One test gets per-kind break states back when some kinds remain open by time.
 * Another gets a single reason when every kind is closed by time with the same reason. A third
 * gets the shared Unavailable instance when a break is already active, even though another kind is
 * still open. All responses share one shift and times offset from one captured instant.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.evtevex.rider.breaksImpl.data.dto.BreakAvailableResponse;
import com.evtevex.rider.breaksImpl.data.dto.BreakResponse;
import com.evtevex.rider.breaksImpl.data.dto.BreakResponseType;
import com.evtevex.rider.breaksImpl.data.dto.BreaksInfoResponse;
import com.evtevex.rider.breaksImpl.data.dto.WorkShiftResponse;

import java.time.OffsetDateTime;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class BreaksInfoMapperTest {
    /**
     * Captured once so every window below is offset from the same instant.
     */
    private final OffsetDateTime now = OffsetDateTime.now();
    private final WorkShiftResponse shift = new WorkShiftResponse(1, now, now.plusHours(8));
    private final Converter<BreaksInfoResponse, BreakAvailability> mapper = new BreaksInfoMapper(new BreakStateMapper());

    /**
     * Every window opens at now + 1 h with the other time at now + 2 h. Only the type, the limit,
     * the count used, the time flag and the reason vary.
     */
    private BreakAvailableResponse available(BreakResponseType type, int max, int used, boolean byTime, String reason) {
        return new BreakAvailableResponse(type, max, used, byTime, now.plusHours(1), reason, now.plusHours(2));
    }

    @Test
    public void breaksLeftAndOpenByTimeAreOfferedPerKind() {
        BreakAvailability.Available result = (BreakAvailability.Available) mapper.convert(new BreaksInfoResponse(null, Arrays.asList(
                available(BreakResponseType.TECHNICAL_ISSUES, 3, 1, true, null),
                available(BreakResponseType.MEAL_BREAK, 1, 1, true, null)), shift));

        BreakState.TechnicalIssuesState technical = result.getTechnicalBreak();
        // With a limit of 3 and 1 used, the expected strings are 3 and 3 − 1 = 2.
        assertEquals("3", technical.getStartTime());
        assertEquals("2", technical.getEndTime());
        assertTrue(technical.isAvailable());
        // the only meal break is used up
        assertFalse(result.getMealBreak().isAvailable());
        // The list has no emergency entry, so that state stays null.
        assertNull(result.getEmergencyBreak());
    }

    @Test
    public void noBreakOpenByTimeWithOneReasonGivesThatReason() {
        BreakAvailability result = mapper.convert(new BreaksInfoResponse(null, Arrays.asList(
                available(BreakResponseType.TECHNICAL_ISSUES, 3, 0, false, "shift ends soon"),
                available(BreakResponseType.MEAL_BREAK, 1, 0, false, "shift ends soon")), shift));

        // assertEquals against a new instance relies on value equality of NotAvailableByTime.
        assertEquals(new BreakAvailability.NotAvailableByTime("shift ends soon"), result);
    }

    @Test
    public void anActiveBreakLeavesNoBreakToTake() {
        BreakResponse active = new BreakResponse(BreakResponseType.MEAL_BREAK, "active", now, now.plusMinutes(30), false);

        BreakAvailability result = mapper.convert(new BreaksInfoResponse(active,
                Collections.singletonList(available(BreakResponseType.TECHNICAL_ISSUES, 3, 0, true, null)), shift));

        // assertSame requires the singleton itself, even with a technical break still open by
        // time.
        assertSame(BreakAvailability.Unavailable.INSTANCE, result);
    }
}
