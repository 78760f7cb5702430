/*
 * Converts a Calendar's day of week to ISO numbering, Monday 1 through Sunday 7.
 */
package unnamed;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarUtilsKt {
    public static final int isoDayOfWeek(Calendar calendar) {
        Intrinsics.checkNotNullParameter(calendar, "<this>");
        int dayOfWeek = calendar.get(7);
        // Calendar numbers Sunday 1 and Monday 2, so Sunday becomes 7 and every other day drops by
        // one.
        if (dayOfWeek == 1) {
            return 7;
        }
        return dayOfWeek - 1;
    }
}
