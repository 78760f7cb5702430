/*
 * Converts between text, epoch milliseconds, Date and OffsetDateTime values for display and for
 * text with a +HHMM offset. Most methods build a new SimpleDateFormat or DateTimeFormatter on each
 * call. The four shared DateTimeFormatter fields are built once in the static block and are fixed
 * to the device zone read at that moment. Methods on java.util types work in the device's default
 * zone, while most OffsetDateTime formatting keeps the value's own offset. Most parse methods turn
 * a ParseException into null or an empty string.
 */
package unnamed;

import com.evtevex.rider.R;

import android.content.Context;
import android.content.res.Resources;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.SignStyle;
import java.time.temporal.ChronoField;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.Pair;

public final class DateFormatter {
    /**
     * Declared before the static block, which matters because static initializers run in textual
     * order: INSTANCE is already set when that block calls INSTANCE.withSystemZone.
     */
    public static final DateFormatter INSTANCE = new DateFormatter();
    /**
     * All four are assigned in the static block and carry the ZoneId.systemDefault() captured
     * then, so they can format an Instant directly. A later change of the device zone is not
     * picked up.
     */
    public static final DateTimeFormatter dayMonthFormatter;
    public static final DateTimeFormatter hourMinuteFormatter;
    public static final DateTimeFormatter dayMonthHourMinuteFormatter;
    public static final DateTimeFormatter ruDateTimeFormatter;
    /** Names the photo files (PhotoManager.createImageFile) by the moment they are taken. */
    public static final SimpleDateFormat fileNameFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US);

    /**
     * Fills time_with_month_template with the day-month text first and the HH:mm time second. The
     * time goes through formatTimeOfDay and is shown in the device zone, whereas
     * formatDayOfMonthName reads the day in the value's own offset.
     */
    public final String formatDayMonthTime(Context applicationContext, OffsetDateTime time) {
        String format = applicationContext.getString(R.string.time_with_month_template);
        String timeText = this.formatTimeOfDayOf(time);
        String dayMonth = this.formatDayOfMonthName(applicationContext, time);
        return String.format(format, Arrays.copyOf(new Object[]{dayMonth, timeText}, 2));
    }

    public final String formatDate(Date date) {
        SimpleDateFormat formatTo = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String format = formatTo.format(date);
        return format;
    }

    /** The day of the week, short, in Russian (the activeness reports' calendar): "пн". */
    public final String formatWeekdayShortRu(Date date) {
        return new SimpleDateFormat("EE", new Locale("ru")).format(date);
    }

    /** The day of the month (the activeness reports' calendar): "7". */
    public final String formatDayOfMonthRu(Date date) {
        return new SimpleDateFormat("d", new Locale("ru")).format(date);
    }

    /**
     * Example: 0 with ZoneOffset.UTC gives 1970-01-01T00:00Z; the same instant in a +03:00 zone
     * gives 1970-01-01T03:00+03:00.
     */
    public final OffsetDateTime toOffsetDateTime(long timeMillis, ZoneId zoneId) {
        OffsetDateTime time = OffsetDateTime.ofInstant(Instant.ofEpochMilli(timeMillis), zoneId);
        return time;
    }

    /**
     * Accepts second precision only, and the first pattern's Z reads offsets such as +0300. If the
     * retry also fails, its DateTimeParseException is not caught and reaches the caller.
     */
    public final OffsetDateTime parseOffsetDateTime(String timeString) {
        OffsetDateTime offsetTime;
        try {
            offsetTime = OffsetDateTime.parse(timeString, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ"));
        } catch (Throwable e) {
            // Retry with an offset written with a colon
            offsetTime = OffsetDateTime.parse(timeString, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx"));
        }
        return offsetTime;
    }

    /**
     * When mask contains 2, the pattern counts as omitted and the default yyyy-MM-dd'T'HH:mm:ssZ
     * is used. marker is not read.
     */
    public static Date parseDate$default(DateFormatter formatter, String date, String pattern, int mask, Object marker) {
        if ((mask & 2) != 0) {
            pattern = "yyyy-MM-dd'T'HH:mm:ssZ";
        }

        return formatter.parseDate(date, pattern);
    }

    /**
     * Returns null on a ParseException or a NullPointerException from parse, printing the stack
     * trace either way. Only a leading match is needed, since DateFormat.parse need not consume
     * the whole string.
     */
    public final Date parseDate(String date, String pattern) {
        SimpleDateFormat formatFrom = new SimpleDateFormat(pattern, Locale.getDefault());

        Date parsed;
        try {
            parsed = formatFrom.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            parsed = null;
        } catch (NullPointerException e) {
            e.printStackTrace();
            parsed = null;
        }

        return parsed;
    }

    /**
     * Returns midnight of that day in the device's default zone, as epoch millis, or null when the
     * text doesn't parse.
     */
    public final Long parseDayToMillis(String date) {
        SimpleDateFormat formatFrom = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Long millis;
        try {
            millis = formatFrom.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            millis = null;
        }

        return millis;
    }

    /**
     * Returns a formatter with the current device zone as override, which lets it format an
     * Instant.
     */
    public final DateTimeFormatter withSystemZone(DateTimeFormatter formatter) {
        DateTimeFormatter zoned = formatter.withZone(ZoneId.systemDefault());
        return zoned;
    }

    public final String formatIsoDay(OffsetDateTime time) {
        String formatted = time.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
        return formatted;
    }

    /**
     * The value's offset is dropped: the instant is written in the device's default zone, with an
     * offset such as +0300.
     */
    public static String formatOffsetDateTime(OffsetDateTime date) {
        String formatted = (new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", new Locale("ru", "RU"))).format(new Date(date.toInstant().toEpochMilli()));
        return formatted;
    }

    /**
     * Unlike formatOffsetDateTime, keeps the value's own offset; a zero offset prints as +0000.
     */
    public final String formatOffsetDateTimeIso(OffsetDateTime time) {
        String formatted = time.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ"));
        return formatted;
    }

    public static String formatIsoDateTime(Date date) {
        String formatted = (new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", new Locale("ru", "RU"))).format(date);
        return formatted;
    }

    /**
     * Returns null instead of letting any exception from formatting escape.
     */
    public final String formatDateSafely(Date date) {
        SimpleDateFormat formatTo = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String formatted;
        try {
            formatted = formatTo.format(date);
        } catch (Exception e) {
            formatted = null;
        }

        return formatted;
    }

    /**
     * Static, yet formatDottedDateFromString calls it through this. Returns null when the text
     * doesn't parse.
     */
    public static Long parseDateTimeToMillis(String date) {
        SimpleDateFormat formatFrom = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault());
        Long millis;
        try {
            millis = formatFrom.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            millis = null;
        }

        return millis;
    }

    /**
     * Calendar fields 5, 2 and 1 are DAY_OF_MONTH, MONTH and YEAR, and MONTH counts from 0, hence
     * the +1. Only the month is zero-padded: day 7 with month index 2 gives "7.03." followed by
     * the year. Text that doesn't parse yields the empty string.
     */
    public final String formatDottedDateFromString(String date) {
        Number millis = this.parseDateTimeToMillis(date);
        if (millis == null) {
            return "";
        } else {
            Date parsedDate = new Date(millis.longValue());
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(parsedDate);
            Object[] args = new Object[]{calendar.get(5), calendar.get(2) + 1, calendar.get(1)};
            return String.format("%d.%02d.%d", Arrays.copyOf(args, 3));
        }
    }

    public final String formatDottedDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        Object[] args = new Object[]{calendar.get(5), calendar.get(2) + 1, calendar.get(1)};
        return String.format("%d.%02d.%d", Arrays.copyOf(args, 3));
    }

    /**
     * The second element is always the date's day of month. A relation other than OTHER is given
     * only when the date falls on yesterday, today or tomorrow.
     */
    public final Pair<DayRelation, Integer> classifyRelativeDay(Date date) {
        // Days are compared by the key year*1000 + day of year (field 6). Day 365 of year Y gives
        // Y*1000+365 and day 1 of Y+1 gives (Y+1)*1000+1, so yesterday and tomorrow stay correct
        // across a year end. The real year, month and day are read before today is moved back one
        // day and then forward two.
        Calendar today = Calendar.getInstance();
        int year = today.get(1);
        int month = today.get(2);
        int day = today.get(5);
        today.add(5, -1);
        int yesterday = today.get(1) * 1000 + today.get(6);
        today.add(5, 2);
        int tomorrow = today.get(1) * 1000 + today.get(6);
        Calendar calendarDate = Calendar.getInstance();
        calendarDate.setTime(date);
        int dateDay = calendarDate.get(5);
        int dateKey = calendarDate.get(1) * 1000 + calendarDate.get(6);
        boolean sameYear = year == calendarDate.get(1);
        boolean sameMonth = month == calendarDate.get(2);
        // Yesterday is tested first, then tomorrow, then today by matching year, month and day;
        // anything else is OTHER.
        Pair<DayRelation, Integer> relation = yesterday == dateKey ? new Pair<>(DayRelation.YESTERDAY, dateDay) : (tomorrow == dateKey ? new Pair<>(DayRelation.TOMORROW, dateDay) : (sameYear && sameMonth && day == dateDay ? new Pair<>(DayRelation.TODAY, dateDay) : new Pair<>(DayRelation.OTHER, dateDay)));
        return relation;
    }

    /**
     * Reads yyyy-MM-dd'T'HH:mm:ssZ and writes the day, the full month name and the year in
     * Russian. A parse failure returns the empty string.
     */
    public final String formatCourierStartDate(String startingDateCourier) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault());
        Date date = null;

        try {
            date = simpleDateFormat.parse(startingDateCourier);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date == null) {
            return "";
        }

        String formatted = (new SimpleDateFormat("d MMMM yyyy", new Locale("ru"))).format(date);
        return formatted;
    }

    public final String formatDayMonthYear(Date date) {
        SimpleDateFormat formatTo = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
        String format = formatTo.format(date);
        return format;
    }

    /**
     * Returns HH:mm in the device zone, or the empty string when the text doesn't parse.
     */
    public final String formatTimeFromString(String date) {
        SimpleDateFormat formatFrom = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault());
        Date date2 = null;

        try {
            date2 = formatFrom.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date2 == null) {
            return "";
        }

        SimpleDateFormat formatTo = new SimpleDateFormat("HH:mm", Locale.getDefault());
        String format = formatTo.format(date2);
        return format;
    }

    public final String formatTimeOfDay(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", new Locale("ru", "RU"));
        String formatted = simpleDateFormat.format(calendar.getTime());
        return formatted;
    }

    /**
     * When the text doesn't parse, 0 is used, so the result is the epoch time in the device zone,
     * such as 03:00 in a +03:00 zone, rather than an empty string.
     */
    public final String formatTimeFromIso(String date) {
        Calendar calendar = Calendar.getInstance();
        Long millis = this.parseMinuteToMillis(date);
        calendar.setTimeInMillis(millis == null ? 0L : millis);
        SimpleDateFormat formatTo = new SimpleDateFormat("HH:mm", new Locale("ru", "RU"));
        String formatted = formatTo.format(calendar.getTime());
        return formatted;
    }

    /**
     * Reads only up to the minutes; anything after them, offset included, is ignored. For example,
     * text ending in 10:15:00+0000 is taken as 10:15 in the device zone.
     */
    public final Long parseMinuteToMillis(String date) {
        SimpleDateFormat formatFrom = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.getDefault());
        Long millis;
        try {
            millis = formatFrom.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            millis = null;
        }

        return millis;
    }

    /**
     * month_names needs twelve entries, each a template with one argument, the day number. Index
     * getMonthValue() - 1 maps January to 0, so day 5 of month 3 uses entry 2 with "5". The empty
     * string comes back only when no Resources are available.
     */
    public final String formatDayOfMonthName(Context applicationContext, OffsetDateTime time) {
        Resources resources = applicationContext.getResources();
        String[] monthTemplates = resources == null ? null : resources.getStringArray(R.array.month_names);
        if (monthTemplates == null) {
            return "";
        } else {
            String template = monthTemplates[time.getMonthValue() - 1];
            Object[] args = new Object[]{String.valueOf(time.getDayOfMonth())};
            String format = String.format(template, Arrays.copyOf(args, 1));
            return format;
        }
    }

    /**
     * Goes through epoch millis, so the time is shown in the device zone rather than the value's
     * offset; formatHourMinute keeps the offset.
     */
    public final String formatTimeOfDayOf(OffsetDateTime time) {
        return this.formatTimeOfDay(time.toInstant().toEpochMilli());
    }

    public final DateTimeFormatter getRuDateTimeFormatter() {
        return ruDateTimeFormatter;
    }

    public final DateTimeFormatter getDayMonthFormatter() {
        return dayMonthFormatter;
    }

    public final DateTimeFormatter getDayMonthHourMinuteFormatter() {
        return dayMonthHourMinuteFormatter;
    }

    public final DateTimeFormatter getHourMinuteFormatter() {
        return hourMinuteFormatter;
    }

    public final String formatDayMonthYearOf(OffsetDateTime time) {
        String formatted = time.format(DateTimeFormatter.ofPattern("dd.MM.yyyy"));
        return formatted;
    }

    public final String formatDayOfMonth(Date date) {
        String formatted = new SimpleDateFormat("d", new Locale("ru", "RU")).format(date);
        return formatted;
    }

    public final String formatShortWeekday(Date date) {
        String formatted = new SimpleDateFormat("EE", new Locale("ru", "RU")).format(date);
        return formatted;
    }

    /**
     * Keeps the value's own offset, unlike formatTimeOfDayOf.
     */
    public final String formatHourMinute(OffsetDateTime time) {
        String formatted = time.format(DateTimeFormatter.ofPattern("HH:mm"));
        return formatted;
    }

    static {
        DateTimeFormatter dayMonth = DateTimeFormatter.ofPattern("d MMMM");
        dayMonthFormatter = INSTANCE.withSystemZone(dayMonth);
        DateTimeFormatter hourMinute = DateTimeFormatter.ofPattern("HH:mm");
        hourMinuteFormatter = INSTANCE.withSystemZone(hourMinute);
        DateTimeFormatter dayMonthHourMinute = DateTimeFormatter.ofPattern("d MMMM HH:mm");
        dayMonthHourMinuteFormatter = INSTANCE.withSystemZone(dayMonthHourMinute);
        // Lays out a day of one or two digits, a space, the full month name, a comma and a space,
        // then hour and minute of two digits each, as in "7 <month>, 09:05". Parsing ignores case
        // and is lenient, and the Russian locale supplies the month names.
        DateTimeFormatter ruDateTime = (new DateTimeFormatterBuilder()).parseCaseInsensitive().parseLenient().appendValue(ChronoField.DAY_OF_MONTH, 1, 2, SignStyle.NOT_NEGATIVE).appendLiteral(' ').appendText(ChronoField.MONTH_OF_YEAR).appendLiteral(',').appendLiteral(' ').appendValue(ChronoField.HOUR_OF_DAY, 2).appendLiteral(':').appendValue(ChronoField.MINUTE_OF_HOUR, 2).toFormatter().withLocale(new Locale("ru"));
        ruDateTimeFormatter = INSTANCE.withSystemZone(ruDateTime);
    }

    public enum DayRelation {
        YESTERDAY,
        TODAY,
        TOMORROW,
        OTHER
    }
}
