/*
 * Turns a schedule response into screen models: each Schedule becomes a ProductSelectionState with
 * times, a title and one ActivenessDay per day, and each day gets its delivery slots and a status.
 * All timestamps use the pattern yyyy-MM-dd'T'HH:mm:ssZ in the default locale. formatDateRange and
 * the start-time step of mapDays catch parse errors themselves; any other ParseException reaches
 * mapSchedule, which rethrows it unchecked.
 */
package unnamed;

import android.text.format.DateUtils;

import androidx.annotation.Nullable;

import com.evtevex.rider.common.datalayer.objects.Schedule;
import com.evtevex.rider.common.datalayer.objects.response.ScheduleResult;

import org.jetbrains.annotations.NotNull;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

public final class ScheduleMapper2 {

    /**
     * The empty list is attached before the null check, so a response without schedules still
     * gives a model with an empty list; schedules keep response order.
     */
    public final ScheduleResultModel mapSchedules(ScheduleResult item) {
        ScheduleResultModel model = new ScheduleResultModel();
        List<ProductSelectionState> scheduleList = new ArrayList<>();
        model.setScheduleList(scheduleList);

        if (item.getScheduleList() == null) {
            return model;
        }

        for (Schedule schedule : item.getScheduleList()) {
            scheduleList.add(mapSchedule(schedule));
        }

        return model;
    }

    public final ProductSelectionState mapSchedule(Schedule schedule) {
        try {
            ProductSelectionState selectionState = new ProductSelectionState();

            // Z expects a numeric offset such as +0300 after the seconds; a string of any other
            // shape throws ParseException.
            SimpleDateFormat format = new SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ssZ",
                    Locale.getDefault()
            );

            // Times are stored as epoch milliseconds; a bad start or end time ends the mapping of
            // this whole schedule with an exception.
            selectionState.setStartTime(format.parse(schedule.getTimeFrom()).getTime());
            selectionState.setEndTime(format.parse(schedule.getTimeTo()).getTime());
            selectionState.setItems(mapDays(schedule));
            selectionState.setTitle(formatDateRange(schedule));
            return selectionState;
        } catch (ParseException e) {
            // sneakyThrow never returns; the throw keyword here only ends the method's flow, and
            // the caller receives the original ParseException, not a wrapper.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Nullable
    public final String formatDateRange(Schedule schedule) {
        SimpleDateFormat format = new SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ssZ",
                Locale.getDefault()
        );
        // The title shows only day and month, in the form dd.MM – dd.MM with an en dash between
        // start and end.
        String dateFormat = "dd.MM";
        SimpleDateFormat displayFormat = new SimpleDateFormat(
                dateFormat,
                Locale.getDefault()
        );
        try {
            Date startDate = format.parse(schedule.getTimeFrom());
            Date endDate = format.parse(schedule.getTimeTo());

            return String.format("%s – %s",
                    displayFormat.format(startDate),
                    displayFormat.format(endDate)
            );
        } catch (ParseException e) {
            // A bad timestamp gives a null title instead of an exception, hence Nullable.
            e.printStackTrace();
            return null;
        }
    }

    public final List<ActivenessDay> mapDays(Schedule schedule) throws ParseException {
        List<ActivenessDay> days = new ArrayList<>();
        List<Schedule.Day> scheduleDays = schedule.getDays();
        // No days gives an empty list; an unparsable start time below does too.
        if (scheduleDays == null) return days;
        // Set to the schedule start in the default zone; that time of day carries over to every
        // following day.
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ssZ",
                Locale.getDefault()
        );
        try {
            calendar.setTime(dateFormat.parse(schedule.getTimeFrom()));
        } catch (ParseException e) {
            e.printStackTrace();
            return days;
        }
        for (Schedule.Day day : scheduleDays) {
            days.add(mapDay(day, calendar.getTimeInMillis()));
            // Adding one to DAY_OF_WEEK moves the date forward a day, so three days get start,
            // start plus one day and start plus two days; the list position, not dayOfWeek, sets
            // each date.
            calendar.add(Calendar.DAY_OF_WEEK, 1);
        }
        return days;
    }

    public final List<DeliverySlot> mapIntervals(@NotNull Schedule.Day day) throws ParseException {
        ArrayList<DeliverySlot> intervals = new ArrayList<>();
        List<Schedule.Interval> scheduleIntervals = day.getIntervals();
        if (scheduleIntervals == null) return intervals;
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ssZ",
                Locale.getDefault()
        );
        for (Schedule.Interval interval : scheduleIntervals) {
            DeliverySlot slot = new DeliverySlot();
            slot.setIndex(interval.getId());
            slot.setLabel(interval.getIdentifier());
            slot.setStartTime(dateFormat.parse(interval.getTimeFrom()).getTime());
            slot.setEndTime(dateFormat.parse(interval.getTimeTo()).getTime());
            slot.setCounts(hoursBetween(
                    slot.getStartTime(),
                    slot.getEndTime()
            ));
            slot.setFormattedRange(interval.getStartPoint());
            slot.setZone(interval.getDeliveryZone());
            slot.setRule(Cancellation.Companion.fromValue(interval.getCanBeDeclinedByCourier()));
            intervals.add(slot);
        }

        return intervals;
    }

    /**
     * Steps one hour at a time from intervalStart while not past intervalEnd, collecting
     * HOUR_OF_DAY in the default zone. From 09:00 to 12:00 it gives 9, 10, 11, 12; from 09:00 to
     * 11:30 it gives 9, 10, 11; an end before the start gives an empty array.
     */
    public final int[] hoursBetween(long intervalStart, long intervalEnd) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(intervalStart);
        ArrayList<Integer> hours = new ArrayList<>();

        while (calendar.getTimeInMillis() <= intervalEnd) {
            hours.add(calendar.get(Calendar.HOUR_OF_DAY));
            calendar.add(Calendar.HOUR_OF_DAY, 1);
        }

        return CollectionsKt.toIntArray(hours);
    }

    public final ActivenessDay mapDay(
            Schedule.Day day,
            long date
    ) throws ParseException {
        ActivenessDay selectedDay = new ActivenessDay();
        selectedDay.setPosition(day.getDayOfWeek());
        selectedDay.setTimestamp(date);

        // isToday is checked first, so a timestamp earlier today counts as TODAY, not PAST; other
        // days are PAST when before now and FUTURE otherwise.
        selectedDay.setDayTimeline(DateUtils.isToday(date) ?
                ActivenessDay.DayTimeline.TODAY :
                (Calendar.getInstance().getTimeInMillis() - date > 0) ?
                        ActivenessDay.DayTimeline.PAST :
                        ActivenessDay.DayTimeline.FUTURE
        );

        List<DeliverySlot> intervals = mapIntervals(day);
        selectedDay.setItems(intervals);

        selectedDay.setDetails(mapStatus(intervals));
        selectedDay.setNotificationType(ActivenessDay.NotificationType.INFORMATIONAL);

        return selectedDay;
    }

    /**
     * With no slots the status is NONE and no comment is set. Otherwise the comment spans the
     * first slot's start to the last slot's end, in list order, and the status is APPROVED; the
     * list is not sorted.
     */
    public final ActivenessDay.DayDetails mapStatus(@NotNull List<DeliverySlot> intervals) {
        ActivenessDay.DayDetails details = new ActivenessDay.DayDetails();
        details.setStatus(ActivenessDay.DayDetails.ApprovalStatus.NONE);

        if (intervals.isEmpty()) {
            return details;
        }

        long firstInterval = 0, lastInterval = 0;
        for (DeliverySlot interval : intervals) {
            // A start of 0 counts as unset; with slots 09–11 and 14–18 the comment covers 09 to
            // 18.
            if (firstInterval == 0) {
                firstInterval = interval.getStartTime();
                lastInterval = interval.getEndTime();
            } else {
                lastInterval = interval.getEndTime();
            }
        }
        details.setComment(DeliverySlot.Companion.formatTimeRange(firstInterval, lastInterval));
        details.setStatus(ActivenessDay.DayDetails.ApprovalStatus.APPROVED);

        return details;
    }
}
