/*
 * Runs the timetable mappers as plain JVM code. A TimetableResponse is mapped to a Timetable, then
 * to one DayModel per day, with the Kotlin suspend map functions called from Java through
 * runBlocking. The single test builds a week with one slot from 9:00 to 12:00 on day 3 and checks
 * the hour scale each DayModel carries.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evtevex.rider.timetableImpl.data.dto.CancellationTypeResponse;
import com.evtevex.rider.timetableImpl.data.dto.DayResponse;
import com.evtevex.rider.timetableImpl.data.dto.IntervalResponse;
import com.evtevex.rider.timetableImpl.data.dto.TimetableResponse;

import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;

public class TimetableMappersTest {
    /**
     * Midnight of the current day in the system zone; the slot hours below are set on dates
     * counted from it, so they read 9:00 and 12:00 in local time.
     */
    private final OffsetDateTime monday = OffsetDateTime.now(ZoneId.systemDefault()).withHour(0).withMinute(0).withSecond(0).withNano(0);

    @SuppressWarnings("unchecked")
    private static <T> T await(Function1<Continuation<? super T>, Object> call) throws InterruptedException {
        // A suspend function seen from Java takes a trailing Continuation and may return a
        // suspension marker. Running the call inside runBlocking hands it the coroutine's
        // continuation, so the real result comes back either way, cast to T unchecked.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke((Continuation<? super T>) continuation));
    }

    private ArrayList<DayModel> days(TimetableResponse response) throws InterruptedException {
        TimetableResponseMapper responseMapper = new TimetableResponseMapper(new IntervalResponseMapper(new CancellationMapper()));
        TimetableDayMapper dayMapper = new TimetableDayMapper(new TimeSlotMapper());
        Timetable timetable = await(continuation -> responseMapper.map(response, continuation));
        return await(continuation -> dayMapper.map(timetable, continuation));
    }

    @Test
    public void aWeekGivesOneDayEachWithTheSlotOnItsHourScale() throws InterruptedException {
        List<DayResponse> week = new ArrayList<>();
        for (int day = 0; day < 7; day++) {
            // Only day 3 gets an interval; every other day has an empty list.
            List<IntervalResponse> intervals = day != 3 ? Collections.emptyList() : Collections.singletonList(
                    new IntervalResponse("slot-1", CancellationTypeResponse.NO_PENALTY,
                            monday.plusDays(day).withHour(9), monday.plusDays(day).withHour(12), "Main street 1"));
            week.add(new DayResponse(day, intervals));
        }

        ArrayList<DayModel> days = days(new TimetableResponse(monday, monday.plusDays(6), week));

        assertEquals(7, days.size());
        assertFalse(days.get(0).haveSchedules);
        // an empty day is the bare hour scale from 7:00 to 23:00
        assertEquals(17, days.get(0).intervals.size());
        DayModel slotDay = days.get(3);
        assertTrue(slotDay.haveSchedules);
        assertTrue(slotDay.selected);
        assertEquals(new ParcelableBase.HourItem("7:00"), slotDay.intervals.get(0));
        assertEquals(new ParcelableBase.HourItem("8:00"), slotDay.intervals.get(1));
        // The 9–12 slot becomes one IntervalItem in place of the 9:00, 10:00 and 11:00 hour rows,
        // carrying those labels and the range text. The 12:00 that follows is a separator, so the
        // list reads 7:00, 8:00, the slot, 12:00.
        assertEquals(new ParcelableBase.IntervalItem("9:00", "10:00", "11:00", "09:00 - 12:00", "slot-1",
                "Main street 1", CancellationType.NO_PENALTY), slotDay.intervals.get(2));
        assertEquals(new ParcelableBase.SeparatorItem("12:00"), slotDay.intervals.get(3));
        // The scale still runs on to 23:00 after the slot.
        assertEquals(new ParcelableBase.HourItem("23:00"), slotDay.intervals.get(slotDay.intervals.size() - 1));
    }
}
